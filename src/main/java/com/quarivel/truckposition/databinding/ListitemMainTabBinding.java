/*
 * Gives typed access to the listitem_main_tab layout: a ConstraintLayout root with three image
 * views and two text views. The inflate overloads inflate the layout, optionally add it to a
 * parent, and then call bind. bind looks up the five children by ID in a fixed order and either
 * builds the instance or throws a NullPointerException naming the first absent ID.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemMainTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoBig;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNew;

  private ListitemMainTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogoBig, @NonNull ImageView ivNum, @NonNull TextView tvName,
      @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivLogoBig = ivLogoBig;
    this.ivNum = ivNum;
    this.tvName = tvName;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters and the view
    // returned is the tab's own root.
    View root = inflater.inflate(R.layout.listitem_main_tab, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMainTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // For example, if ivNum is absent, the break leaves id equal to R.id.ivNum. tvName and tvNew
    // are never looked up, and the exception names ivNum.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoBig;
      ImageView ivLogoBig = rootView.findViewById(id);
      if (ivLogoBig == null) {
        break missingId;
      }

      id = R.id.ivNum;
      ImageView ivNum = rootView.findViewById(id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      // All five lookups succeeded. A root that is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      return new ListitemMainTabBinding((ConstraintLayout) rootView, ivLogo, ivLogoBig, ivNum,
          tvName, tvNew);
    }
    // Reached only through a break, so id is the failing ID. getResourceName gives its readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
