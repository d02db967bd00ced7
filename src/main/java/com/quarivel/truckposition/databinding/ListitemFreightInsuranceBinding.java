/*
 * Binds the listitem_freight_insurance layout: under a LinearLayout root it requires one
 * ImageView, one LinearLayout and four TextViews. inflate creates the root, attaches it when
 * requested, and calls bind. bind resolves the six children in declaration order and returns a
 * binding whose public fields are all non-null. Otherwise it throws, naming the first id it could
 * not find.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemFreightInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageUrl;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpt;

  private ListitemFreightInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageUrl, @NonNull LinearLayout llAmount, @NonNull TextView tvAmount,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvOpt) {
    this.rootView = rootView;
    this.ivImageUrl = ivImageUrl;
    this.llAmount = llAmount;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOpt = tvOpt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFreightInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFreightInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false applies the parent's layout params while keeping
    // the inflated root as the return value.
    View root = inflater.inflate(R.layout.listitem_freight_insurance, parent, false);
    // Requires a non-null parent; addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFreightInsuranceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivImageUrl;
      ImageView ivImageUrl = rootView.findViewById(id);
      if (ivImageUrl == null) {
        break missingId;
      }

      id = R.id.llAmount;
      // The LinearLayout type is inferred from the assignment; if the view with this id is another
      // class, a ClassCastException is thrown here instead of the missing-view error.
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpt;
      TextView tvOpt = rootView.findViewById(id);
      if (tvOpt == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, separate from the nested llAmount.
      return new ListitemFreightInsuranceBinding((LinearLayout) rootView, ivImageUrl, llAmount,
          tvAmount, tvDesc, tvName, tvOpt);
    }
    // For example, if tvDesc is missing, id equals R.id.tvDesc and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
