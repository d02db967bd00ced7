/*
 * Gives typed access to the views of the view_to_select_coupon layout, which has a LinearLayout
 * root and four TextViews. Both inflate overloads end in bind, and bind can also take a root that
 * was inflated elsewhere. bind throws a NullPointerException that names the first absent child, so
 * every instance it builds has all fields set.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

/**
 * 选择优惠券
 */
public final class ViewToSelectCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout llToSelectCoupon;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSubmit;

  private ViewToSelectCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llToSelectCoupon, @NonNull TextView tvDiscount,
      @NonNull TextView tvRmb, @NonNull TextView tvSub, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llToSelectCoupon = llToSelectCoupon;
    this.tvDiscount = tvDiscount;
    this.tvRmb = tvRmb;
    this.tvSub = tvSub;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. Passing false makes inflate
    // return the layout's own root instead of parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.view_to_select_coupon, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToSelectCouponBinding bind(@NonNull View rootView) {
    // If the root is not a LinearLayout, this throws ClassCastException before any child is looked
    // up.
    LinearLayout llToSelectCoupon = (LinearLayout) rootView;
    int id;
    // Lookups run in the order tv_discount, tv_rmb, tv_sub, tv_submit. The first one findViewById
    // returns null for is stored in id, and the ones after it are skipped.
    TextView tvDiscount = rootView.findViewById(R.id.tv_discount);
    if (tvDiscount != null) {
      TextView tvRmb = rootView.findViewById(R.id.tv_rmb);
      if (tvRmb != null) {
        TextView tvSub = rootView.findViewById(R.id.tv_sub);
        if (tvSub != null) {
          TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
          if (tvSubmit != null) {
            return new ViewToSelectCouponBinding((LinearLayout) rootView, llToSelectCoupon,
                tvDiscount, tvRmb, tvSub, tvSubmit);
          }
          else {
            id = R.id.tv_submit;
          }
        }
        else {
          id = R.id.tv_sub;
        }
      }
      else {
        id = R.id.tv_rmb;
      }
    }
    else {
      id = R.id.tv_discount;
    }
    // getResourceName turns the recorded id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
