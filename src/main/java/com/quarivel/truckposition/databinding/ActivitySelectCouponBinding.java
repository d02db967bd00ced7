/*
 * Binds an activity_select_coupon view tree whose LinearLayout root holds three included sections,
 * each kept as its own nested binding instead of as raw views. bind finds each section's view by
 * id in a fixed order, passes it to that section's bind, and throws a NullPointerException naming
 * the first id it cannot find. Both inflate overloads end in bind.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivitySelectCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  /**
   * Stores only the nested binding for view_srl_rv, so this class has no direct field for any view
   * inside that section.
   */
  @NonNull
  public final ViewSrlRvBinding viewSrlRv;

  @NonNull
  public final ViewToSelectCouponBinding viewToSelectCoupon;

  private ActivitySelectCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull ViewSrlRvBinding viewSrlRv,
      @NonNull ViewToSelectCouponBinding viewToSelectCoupon) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.viewSrlRv = viewSrlRv;
    this.viewToSelectCoupon = viewToSelectCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_select_coupon, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.view_srl_rv;
      View viewSrlRv = rootView.findViewById(id);
      if (viewSrlRv == null) {
        break missingId;
      }
      // Built before the next lookup, so an exception from ViewSrlRvBinding.bind stops bind before
      // view_to_select_coupon is searched for.
      ViewSrlRvBinding binding_viewSrlRv = ViewSrlRvBinding.bind(viewSrlRv);

      id = R.id.view_to_select_coupon;
      View viewToSelectCoupon = rootView.findViewById(id);
      if (viewToSelectCoupon == null) {
        break missingId;
      }
      ViewToSelectCouponBinding binding_viewToSelectCoupon = ViewToSelectCouponBinding.bind(viewToSelectCoupon);

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySelectCouponBinding((LinearLayout) rootView, binding_layoutHeaderTitle,
          binding_viewSrlRv, binding_viewToSelectCoupon);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
