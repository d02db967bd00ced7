/*
 * Gives typed access to the eleven required child views of the listitem_exchange_integral layout,
 * whose root is a RelativeLayout. Both inflate overloads inflate that layout into a detached root
 * and, if asked, add it to the parent. Each overload then calls bind, which resolves every child
 * by id in a fixed sequence. The private constructor only runs after every lookup has succeeded,
 * so all public fields are non-null once an instance exists.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemExchangeIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivPictureUrl;

  @NonNull
  public final ImageView ivPictureUrl1;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvCurrentPointsValue;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPb;

  @NonNull
  public final TextView tvPersonAllowance;

  private ListitemExchangeIntegralBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExchange, @NonNull ImageView ivPictureUrl,
      @NonNull ImageView ivPictureUrl1, @NonNull LinearLayout llExchange, @NonNull ProgressBar pb,
      @NonNull TextView tvCurrentPointsValue, @NonNull TextView tvExchange,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPb,
      @NonNull TextView tvPersonAllowance) {
    this.rootView = rootView;
    this.ivExchange = ivExchange;
    this.ivPictureUrl = ivPictureUrl;
    this.ivPictureUrl1 = ivPictureUrl1;
    this.llExchange = llExchange;
    this.pb = pb;
    this.tvCurrentPointsValue = tvCurrentPointsValue;
    this.tvExchange = tvExchange;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPb = tvPb;
    this.tvPersonAllowance = tvPersonAllowance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemExchangeIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemExchangeIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached while still passing parent gives the root layout params from the parent.
    // This call also returns the root itself rather than the parent, so bind searches the right
    // tree.
    View root = inflater.inflate(R.layout.listitem_exchange_integral, parent, false);
    // parent must be non-null on this path, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemExchangeIntegralBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    // The lookups run in field order, and the first failure ends the block. For example, if both
    // pb and tvName are absent, the error names pb, because its check comes first. ivPictureUrl
    // and ivPictureUrl1 are distinct ids, and both are required.
    missingId: {
      id = R.id.ivExchange;
      ImageView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ivPictureUrl;
      ImageView ivPictureUrl = rootView.findViewById(id);
      if (ivPictureUrl == null) {
        break missingId;
      }

      id = R.id.ivPictureUrl1;
      ImageView ivPictureUrl1 = rootView.findViewById(id);
      if (ivPictureUrl1 == null) {
        break missingId;
      }

      id = R.id.llExchange;
      LinearLayout llExchange = rootView.findViewById(id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.pb;
      // findViewById infers ProgressBar here; if the view carrying this id is another class, the
      // assignment throws ClassCastException rather than reaching the null check.
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvCurrentPointsValue;
      TextView tvCurrentPointsValue = rootView.findViewById(id);
      if (tvCurrentPointsValue == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPb;
      TextView tvPb = rootView.findViewById(id);
      if (tvPb == null) {
        break missingId;
      }

      id = R.id.tvPersonAllowance;
      TextView tvPersonAllowance = rootView.findViewById(id);
      if (tvPersonAllowance == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, unlike the LinearLayout roots of the other list item
      // bindings; any other root class makes this cast throw.
      return new ListitemExchangeIntegralBinding((RelativeLayout) rootView, ivExchange, ivPictureUrl,
          ivPictureUrl1, llExchange, pb, tvCurrentPointsValue, tvExchange, tvName, tvOriginalPrice,
          tvPb, tvPersonAllowance);
    }
    // id holds whichever lookup broke out of the block. For example, a missing tvPb leaves
    // R.id.tvPb here, and getResourceName turns it into the package:type/entry name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
