/*
 * Wraps one inflated order-creation layout whose fields are the header sub-layout and eleven text
 * views. inflate builds the tree and calls bind, which checks twelve ids one by one in the same
 * order as the fields. bind stops at the first absent id with an exception naming it. Because
 * construction only happens at the end of bind, callers can use every field without null checks.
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

public final class ActivityInsuranceCreateOrderBinding implements ViewBinding {
  /**
   * The root is held privately and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final TextView tvCoverage;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvInsured;

  @NonNull
  public final TextView tvInsuredIdCardNo;

  @NonNull
  public final TextView tvInsuredIdCardNoLabel;

  @NonNull
  public final TextView tvInsuredLabel;

  @NonNull
  public final TextView tvInsuredPhoneNumber;

  @NonNull
  public final TextView tvInsuredType;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTransportNo;

  @NonNull
  public final TextView tvUserPremium;

  /**
   * Eleven parameters share the TextView type, so the compiler cannot catch two of them passed in
   * swapped order; the call in bind must keep the same sequence.
   */
  private ActivityInsuranceCreateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull TextView tvCoverage,
      @NonNull TextView tvDeadline, @NonNull TextView tvInsured, @NonNull TextView tvInsuredIdCardNo,
      @NonNull TextView tvInsuredIdCardNoLabel, @NonNull TextView tvInsuredLabel,
      @NonNull TextView tvInsuredPhoneNumber, @NonNull TextView tvInsuredType,
      @NonNull TextView tvPay, @NonNull TextView tvTransportNo, @NonNull TextView tvUserPremium) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.tvCoverage = tvCoverage;
    this.tvDeadline = tvDeadline;
    this.tvInsured = tvInsured;
    this.tvInsuredIdCardNo = tvInsuredIdCardNo;
    this.tvInsuredIdCardNoLabel = tvInsuredIdCardNoLabel;
    this.tvInsuredLabel = tvInsuredLabel;
    this.tvInsuredPhoneNumber = tvInsuredPhoneNumber;
    this.tvInsuredType = tvInsuredType;
    this.tvPay = tvPay;
    this.tvTransportNo = tvTransportNo;
    this.tvUserPremium = tvUserPremium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root has no layout parameters from a container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns this layout's root, which bind
    // requires, rather than the parent it would return when attaching.
    View root = inflater.inflate(R.layout.activity_insurance_create_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; inflate(inflater) never reaches this because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceCreateOrderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows the same pattern: set id, search the tree, break on null.
    missingId: {
      id = R.id.layoutHeaderTitle;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The header binding is built right after its view is found, so any exception from it comes
      // before a text view is looked up.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.tvCoverage;
      TextView tvCoverage = rootView.findViewById(id);
      if (tvCoverage == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvInsured;
      TextView tvInsured = rootView.findViewById(id);
      if (tvInsured == null) {
        break missingId;
      }

      id = R.id.tvInsuredIdCardNo;
      TextView tvInsuredIdCardNo = rootView.findViewById(id);
      if (tvInsuredIdCardNo == null) {
        break missingId;
      }

      // Label and value views are separate ids; both must be present for binding to succeed.
      id = R.id.tvInsuredIdCardNoLabel;
      TextView tvInsuredIdCardNoLabel = rootView.findViewById(id);
      if (tvInsuredIdCardNoLabel == null) {
        break missingId;
      }

      id = R.id.tvInsuredLabel;
      TextView tvInsuredLabel = rootView.findViewById(id);
      if (tvInsuredLabel == null) {
        break missingId;
      }

      id = R.id.tvInsuredPhoneNumber;
      TextView tvInsuredPhoneNumber = rootView.findViewById(id);
      if (tvInsuredPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvInsuredType;
      TextView tvInsuredType = rootView.findViewById(id);
      if (tvInsuredType == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityInsuranceCreateOrderBinding((LinearLayout) rootView,
          binding_layoutHeaderTitle, tvCoverage, tvDeadline, tvInsured, tvInsuredIdCardNo,
          tvInsuredIdCardNoLabel, tvInsuredLabel, tvInsuredPhoneNumber, tvInsuredType, tvPay,
          tvTransportNo, tvUserPremium);
    }
    // Example: a layout lacking tvPay breaks with id equal to R.id.tvPay, skips tvTransportNo and
    // tvUserPremium, and throws with a message ending in id/tvPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
