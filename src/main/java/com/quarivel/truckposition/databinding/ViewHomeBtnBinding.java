/*
 * Binds the view_home_btn layout, whose root ConstraintLayout is exposed twice, privately as
 * rootView and publicly as clHomeBtn, both the same object. bind checks the two image children in
 * order and throws naming the first missing one, and the inflate overloads route through bind.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewHomeBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root itself rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout clHomeBtn;

  @NonNull
  public final ImageView ivHomeActivityEnter1;

  @NonNull
  public final ImageView ivHomeActivityEnter2;

  private ViewHomeBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeBtn, @NonNull ImageView ivHomeActivityEnter1,
      @NonNull ImageView ivHomeActivityEnter2) {
    this.rootView = rootView;
    this.clHomeBtn = clHomeBtn;
    this.ivHomeActivityEnter1 = ivHomeActivityEnter1;
    this.ivHomeActivityEnter2 = ivHomeActivityEnter2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_home_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root needs no lookup or null check, so id is first set at the next step; this cast
      // throws ClassCastException if the root is another view type.
      ConstraintLayout clHomeBtn = (ConstraintLayout) rootView;

      id = R.id.iv_home_activity_enter1;
      ImageView ivHomeActivityEnter1 = rootView.findViewById(R.id.iv_home_activity_enter1);
      if (ivHomeActivityEnter1 == null) {
        break missingId;
      }

      id = R.id.iv_home_activity_enter2;
      ImageView ivHomeActivityEnter2 = rootView.findViewById(R.id.iv_home_activity_enter2);
      if (ivHomeActivityEnter2 == null) {
        break missingId;
      }

      return new ViewHomeBtnBinding((ConstraintLayout) rootView, clHomeBtn, ivHomeActivityEnter1,
          ivHomeActivityEnter2);
    }
    // id here always holds one of the two image ids, since only their checks can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
