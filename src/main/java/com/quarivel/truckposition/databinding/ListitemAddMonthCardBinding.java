/*
 * Holds typed references to the views of the listitem_add_month_card layout so callers reach them
 * without repeated lookups. Both inflate overloads funnel into bind, which looks up each required
 * child by id. It either returns a fully populated binding or throws naming the first id not
 * found. Fields are set once in the private constructor, so a binding only exists when every view
 * was present.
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

public final class ListitemAddMonthCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final ImageView ivUnauthorized;

  /**
   * llRoot is the root LinearLayout itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPlateNo;

  private ListitemAddMonthCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivSub, @NonNull ImageView ivUnauthorized, @NonNull LinearLayout llRoot,
      @NonNull TextView tvDays, @NonNull TextView tvMoney, @NonNull TextView tvPlateNo) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.ivUnauthorized = ivUnauthorized;
    this.llRoot = llRoot;
    this.tvDays = tvDays;
    this.tvMoney = tvMoney;
    this.tvPlateNo = tvPlateNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAddMonthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAddMonthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching, when asked, is done by addView just below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listitem_add_month_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAddMonthCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.ivUnauthorized;
      ImageView ivUnauthorized = rootView.findViewById(id);
      if (ivUnauthorized == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_plate_no;
      TextView tvPlateNo = rootView.findViewById(id);
      if (tvPlateNo == null) {
        break missingId;
      }

      return new ListitemAddMonthCardBinding((LinearLayout) rootView, ivAdd, ivSub, ivUnauthorized,
          llRoot, tvDays, tvMoney, tvPlateNo);
    }
    // Checks run in field order, so only the first absent id is reported. For example, with iv_add
    // found and iv_sub absent, the message names iv_sub even if tv_days is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
