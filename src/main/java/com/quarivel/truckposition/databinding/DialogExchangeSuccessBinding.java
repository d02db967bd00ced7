/*
 * Gives typed access to the views of the dialog_exchange_success layout, so callers can reach them
 * without repeated lookups. An instance comes either from inflate, which inflates the layout and
 * hands its root to bind, or from bind called directly on a root that is already inflated. bind
 * looks up all thirteen child views by ID and throws as soon as one is absent, so a binding never
 * holds a null field. Every field is final and set once in the private constructor, which ties
 * each binding to the single view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogExchangeSuccessBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, whose return type is
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTicketValue;

  @NonNull
  public final TextView tvVipValue;

  /**
   * Typed only as View, so a caller needs a cast to use any widget-specific method on it.
   */
  @NonNull
  public final View v;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found under the same root.
   */
  private DialogExchangeSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llCoupon, @NonNull LinearLayout llPackage,
      @NonNull LinearLayout llTicket, @NonNull LinearLayout llVip,
      @NonNull TextView tvCouponDiscount, @NonNull TextView tvCouponValue,
      @NonNull TextView tvPackage, @NonNull TextView tvSubmit, @NonNull TextView tvTicketValue,
      @NonNull TextView tvVipValue, @NonNull View v) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.llCoupon = llCoupon;
    this.llPackage = llPackage;
    this.llTicket = llTicket;
    this.llVip = llVip;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCouponValue = tvCouponValue;
    this.tvPackage = tvPackage;
    this.tvSubmit = tvSubmit;
    this.tvTicketValue = tvTicketValue;
    this.tvVipValue = tvVipValue;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that parent only supplies layout parameters, then attaches the
   * root by hand when asked. parent may be null only while attachToParent is false, because
   * addView is called on it otherwise.
   */
  @NonNull
  public static DialogExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exchange_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and returns a binding only when all are present.
   * rootView itself must be a ConstraintLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static DialogExchangeSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found. For example, if tvSubmit is missing, id is left at R.id.tvSubmit and the lookups for
    // tvTicketValue, tvVipValue and v never run.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llPackage;
      LinearLayout llPackage = rootView.findViewById(id);
      if (llPackage == null) {
        break missingId;
      }

      id = R.id.llTicket;
      LinearLayout llTicket = rootView.findViewById(id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.tvCouponDiscount;
      TextView tvCouponDiscount = rootView.findViewById(id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tvCouponValue;
      TextView tvCouponValue = rootView.findViewById(id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      TextView tvPackage = rootView.findViewById(id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTicketValue;
      TextView tvTicketValue = rootView.findViewById(id);
      if (tvTicketValue == null) {
        break missingId;
      }

      id = R.id.tvVipValue;
      TextView tvVipValue = rootView.findViewById(id);
      if (tvVipValue == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      return new DialogExchangeSuccessBinding((ConstraintLayout) rootView, ivClose, ivLogo,
          llCoupon, llPackage, llTicket, llVip, tvCouponDiscount, tvCouponValue, tvPackage,
          tvSubmit, tvTicketValue, tvVipValue, v);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the
    // exception message identifies the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
