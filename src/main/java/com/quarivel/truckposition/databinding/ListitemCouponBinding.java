/*
 * Binds the coupon list-item layout to eleven child views looked up by id, plus ll, which is the
 * root itself cast to LinearLayout. inflate builds the tree from the layout and delegates to bind.
 * bind checks each child in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. Once bound, the public fields give direct access to the images
 * and texts, and getRoot gives the view to display.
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

public final class ListitemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectCoupon;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Not a separate child: bind assigns the root view to it, so ll and rootView are always the same
   * object.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountDw;

  @NonNull
  public final TextView tvDiscountRmb;

  @NonNull
  public final TextView tvHasWillInvalid;

  @NonNull
  public final TextView tvToUse;

  @NonNull
  public final TextView tvUseRule;

  @NonNull
  public final TextView tvUseRuleTitle;

  @NonNull
  public final TextView tvUseValidEndTime;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ListitemCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectCoupon,
      @NonNull ImageView ivStatus, @NonNull LinearLayout ll, @NonNull TextView tvCouponName,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountDw, @NonNull TextView tvDiscountRmb,
      @NonNull TextView tvHasWillInvalid, @NonNull TextView tvToUse, @NonNull TextView tvUseRule,
      @NonNull TextView tvUseRuleTitle, @NonNull TextView tvUseValidEndTime) {
    this.rootView = rootView;
    this.ivSelectCoupon = ivSelectCoupon;
    this.ivStatus = ivStatus;
    this.ll = ll;
    this.tvCouponName = tvCouponName;
    this.tvDiscount = tvDiscount;
    this.tvDiscountDw = tvDiscountDw;
    this.tvDiscountRmb = tvDiscountRmb;
    this.tvHasWillInvalid = tvHasWillInvalid;
    this.tvToUse = tvToUse;
    this.tvUseRule = tvUseRule;
    this.tvUseRuleTitle = tvUseRuleTitle;
    this.tvUseValidEndTime = tvUseValidEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps one code path for both cases. It
    // also means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups run in field order. If tvDiscount and tvToUse were both absent, id would still hold
    // R.id.tvDiscount when the block exits, so only the first gap is reported.
    missingId: {
      id = R.id.ivSelectCoupon;
      ImageView ivSelectCoupon = rootView.findViewById(id);
      if (ivSelectCoupon == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      // The cast happens between lookups. A root that is not a LinearLayout throws
      // ClassCastException here, before the text views after it are checked.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tvCouponName;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountDw;
      TextView tvDiscountDw = rootView.findViewById(id);
      if (tvDiscountDw == null) {
        break missingId;
      }

      id = R.id.tvDiscountRmb;
      TextView tvDiscountRmb = rootView.findViewById(id);
      if (tvDiscountRmb == null) {
        break missingId;
      }

      id = R.id.tvHasWillInvalid;
      TextView tvHasWillInvalid = rootView.findViewById(id);
      if (tvHasWillInvalid == null) {
        break missingId;
      }

      id = R.id.tvToUse;
      TextView tvToUse = rootView.findViewById(id);
      if (tvToUse == null) {
        break missingId;
      }

      id = R.id.tvUseRule;
      TextView tvUseRule = rootView.findViewById(id);
      if (tvUseRule == null) {
        break missingId;
      }

      id = R.id.tvUseRuleTitle;
      TextView tvUseRuleTitle = rootView.findViewById(id);
      if (tvUseRuleTitle == null) {
        break missingId;
      }

      id = R.id.tvUseValidEndTime;
      TextView tvUseValidEndTime = rootView.findViewById(id);
      if (tvUseValidEndTime == null) {
        break missingId;
      }

      return new ListitemCouponBinding((LinearLayout) rootView, ivSelectCoupon, ivStatus, ll,
          tvCouponName, tvDiscount, tvDiscountDw, tvDiscountRmb, tvHasWillInvalid, tvToUse,
          tvUseRule, tvUseRuleTitle, tvUseValidEndTime);
    }
    // getResourceName expands the numeric id into its full resource name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
