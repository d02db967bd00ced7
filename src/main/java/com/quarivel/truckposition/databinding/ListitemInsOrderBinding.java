/*
 * Holds typed references to the views of the listitem_ins_order layout, so callers can reach its
 * 27 child views without their own lookups. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and then hand the root to bind. bind looks up each
 * child by id in a fixed order and passes all of them to the private constructor. Because bind is
 * the only way to build an instance, every public field is non-null once an object exists. A
 * missing id makes bind throw a NullPointerException that names the id, and a root that is not a
 * LinearLayout fails on the cast.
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

import com.quarivel.truckposition.widget.LeftTimeView;

import com.quarivel.truckposition.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the single
 * view tree that was passed to bind.
 */
public final class ListitemInsOrderBinding implements ViewBinding {
  /**
   * This is the inflated root itself. It is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llOpt;

  @NonNull
  public final LinearLayout llPayTimeRemaining;

  @NonNull
  public final LinearLayout llPolicyNo;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final TextView tvCompensate;

  @NonNull
  public final TextView tvCoverage;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeLabel;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDelete1;

  /**
   * Bound from the id tv_edit, not tvEdit, so renaming that id in the layout must be matched in
   * bind.
   */
  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNameLabel;

  @NonNull
  public final TextView tvInsured;

  @NonNull
  public final TextView tvInsuredLabel;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvPay;

  /**
   * This field is a LeftTimeView, not a TextView. bind assigns the lookup result straight to this
   * type, so a view of another class under the tvPayTimeRemaining id fails with a
   * ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final LeftTimeView tvPayTimeRemaining;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPolicyNo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvTransportNo;

  @NonNull
  public final TextView tvUserPremium;

  @NonNull
  public final TextView tvUserPremiumLabel;

  /**
   * Private, so bind is the only caller. The parameter order must match bind's argument list
   * exactly: most parameters share the TextView type, so a swapped pair would still compile and
   * bind the wrong views.
   */
  private ListitemInsOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llOpt, @NonNull LinearLayout llPayTimeRemaining,
      @NonNull LinearLayout llPolicyNo, @NonNull LinearLayout llRefund,
      @NonNull TextView tvCompensate, @NonNull TextView tvCoverage, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreateTimeLabel, @NonNull TextView tvCustomerService,
      @NonNull TextView tvDelete, @NonNull TextView tvDelete1, @NonNull TextView tvEdit,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNameLabel,
      @NonNull TextView tvInsured, @NonNull TextView tvInsuredLabel, @NonNull TextView tvInvoice,
      @NonNull TextView tvPay, @NonNull LeftTimeView tvPayTimeRemaining, @NonNull TextView tvPolicy,
      @NonNull TextView tvPolicyNo, @NonNull TextView tvProductName,
      @NonNull TextView tvRefundStatus, @NonNull TextView tvTransportNo,
      @NonNull TextView tvUserPremium, @NonNull TextView tvUserPremiumLabel) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.llOpt = llOpt;
    this.llPayTimeRemaining = llPayTimeRemaining;
    this.llPolicyNo = llPolicyNo;
    this.llRefund = llRefund;
    this.tvCompensate = tvCompensate;
    this.tvCoverage = tvCoverage;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeLabel = tvCreateTimeLabel;
    this.tvCustomerService = tvCustomerService;
    this.tvDelete = tvDelete;
    this.tvDelete1 = tvDelete1;
    this.tvEdit = tvEdit;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNameLabel = tvGoodsNameLabel;
    this.tvInsured = tvInsured;
    this.tvInsuredLabel = tvInsuredLabel;
    this.tvInvoice = tvInvoice;
    this.tvPay = tvPay;
    this.tvPayTimeRemaining = tvPayTimeRemaining;
    this.tvPolicy = tvPolicy;
    this.tvPolicyNo = tvPolicyNo;
    this.tvProductName = tvProductName;
    this.tvRefundStatus = tvRefundStatus;
    this.tvTransportNo = tvTransportNo;
    this.tvUserPremium = tvUserPremium;
    this.tvUserPremiumLabel = tvUserPremiumLabel;
  }

  /**
   * Returns the root passed to bind, already narrowed to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build LayoutParams from, so the layout_
   * attributes on the XML root are not applied to the returned view.
   */
  @NonNull
  public static ListitemInsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only when parent is non-null, because the parent is dereferenced to
   * add the view.
   */
  @NonNull
  public static ListitemInsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams of the parent's type, but
    // attaching is always false here. Attaching separately below keeps the return value the
    // inflated root; attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.listitem_ins_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached, so a missing id throws while the view is already a
    // child of the parent.
    return bind(root);
  }

  /**
   * Accepts any root, not only one from inflate, as long as it is a LinearLayout whose subtree
   * contains every id looked up below.
   */
  @NonNull
  public static ListitemInsOrderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and control leaves the block, this still
    // holds the id that was not found.
    int id;
    // A labeled block gives all failures one exit: each break skips the remaining lookups and the
    // return, and lands on the error code after the block. Lookups run in field order, so when
    // several ids are missing only the first in this order is reported.
    missingId: {
      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llOpt;
      LinearLayout llOpt = rootView.findViewById(id);
      if (llOpt == null) {
        break missingId;
      }

      id = R.id.llPayTimeRemaining;
      LinearLayout llPayTimeRemaining = rootView.findViewById(id);
      if (llPayTimeRemaining == null) {
        break missingId;
      }

      id = R.id.llPolicyNo;
      LinearLayout llPolicyNo = rootView.findViewById(id);
      if (llPolicyNo == null) {
        break missingId;
      }

      id = R.id.llRefund;
      LinearLayout llRefund = rootView.findViewById(id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.tvCompensate;
      TextView tvCompensate = rootView.findViewById(id);
      if (tvCompensate == null) {
        break missingId;
      }

      id = R.id.tvCoverage;
      TextView tvCoverage = rootView.findViewById(id);
      if (tvCoverage == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCreateTimeLabel;
      TextView tvCreateTimeLabel = rootView.findViewById(id);
      if (tvCreateTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDelete1;
      TextView tvDelete1 = rootView.findViewById(id);
      if (tvDelete1 == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsNameLabel;
      TextView tvGoodsNameLabel = rootView.findViewById(id);
      if (tvGoodsNameLabel == null) {
        break missingId;
      }

      id = R.id.tvInsured;
      TextView tvInsured = rootView.findViewById(id);
      if (tvInsured == null) {
        break missingId;
      }

      id = R.id.tvInsuredLabel;
      TextView tvInsuredLabel = rootView.findViewById(id);
      if (tvInsuredLabel == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = rootView.findViewById(id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayTimeRemaining;
      LeftTimeView tvPayTimeRemaining = rootView.findViewById(id);
      if (tvPayTimeRemaining == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPolicyNo;
      TextView tvPolicyNo = rootView.findViewById(id);
      if (tvPolicyNo == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvRefundStatus;
      TextView tvRefundStatus = rootView.findViewById(id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tvTransportNo;
      TextView tvTransportNo = rootView.findViewById(id);
      if (tvTransportNo == null) {
        break missingId;
      }

      id = R.id.tvUserPremium;
      TextView tvUserPremium = rootView.findViewById(id);
      if (tvUserPremium == null) {
        break missingId;
      }

      id = R.id.tvUserPremiumLabel;
      TextView tvUserPremiumLabel = rootView.findViewById(id);
      if (tvUserPremiumLabel == null) {
        break missingId;
      }

      // Every local is non-null at this point. The cast of the root is unchecked by the lookups
      // above.
      return new ListitemInsOrderBinding((LinearLayout) rootView, llInfo, llOpt, llPayTimeRemaining,
          llPolicyNo, llRefund, tvCompensate, tvCoverage, tvCreateTime, tvCreateTimeLabel,
          tvCustomerService, tvDelete, tvDelete1, tvEdit, tvGoodsName, tvGoodsNameLabel, tvInsured,
          tvInsuredLabel, tvInvoice, tvPay, tvPayTimeRemaining, tvPolicy, tvPolicyNo, tvProductName,
          tvRefundStatus, tvTransportNo, tvUserPremium, tvUserPremiumLabel);
    }
    // getResourceName turns the numeric id into its full name, in the package:type/entry form, so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // it. A layout missing any required view therefore fails at bind time rather than when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
