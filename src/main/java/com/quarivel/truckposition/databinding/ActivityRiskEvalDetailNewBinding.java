/*
 * Holds typed references to the 25 required views of the activity_risk_eval_detail_new layout plus
 * its LinearLayout root. These include five LinearLayout sections, three RecyclerViews, ten
 * TextViews and a header binding. Either inflate overload builds the tree and passes its root to
 * bind. bind resolves the views in a fixed order, stops at the first one that is missing, and
 * throws NullPointerException naming that ID. Only when every lookup succeeds does it call the
 * private constructor, whose fields never change afterwards.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityRiskEvalDetailNewBinding implements ViewBinding {
  /**
   * The layout's root; every other field is a view found somewhere below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrivingRisk;

  @NonNull
  public final ImageView ivOperationalRisk;

  @NonNull
  public final ImageView ivRoadRisk;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llRiskLevel;

  @NonNull
  public final LinearLayout llToUpgrade;

  @NonNull
  public final LinearLayout llUpgradeDetail;

  @NonNull
  public final RelativeLayout rlDrivingRisk;

  @NonNull
  public final RelativeLayout rlOperationalRisk;

  @NonNull
  public final RelativeLayout rlRoadRisk;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvRatingMsg;

  @NonNull
  public final RecyclerView rvRatingProgress;

  @NonNull
  public final TextView tvDrivingRisk;

  @NonNull
  public final TextView tvEasyToFullTicketPrice;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOperationalRisk;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvRiskEvalAdviceTitle;

  @NonNull
  public final TextView tvRoadRisk;

  @NonNull
  public final TextView tvScore;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * all 25 view arguments are non-null.
   */
  private ActivityRiskEvalDetailNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDrivingRisk, @NonNull ImageView ivOperationalRisk,
      @NonNull ImageView ivRoadRisk, @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llPay, @NonNull LinearLayout llRiskLevel,
      @NonNull LinearLayout llToUpgrade, @NonNull LinearLayout llUpgradeDetail,
      @NonNull RelativeLayout rlDrivingRisk, @NonNull RelativeLayout rlOperationalRisk,
      @NonNull RelativeLayout rlRoadRisk, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvRatingMsg, @NonNull RecyclerView rvRatingProgress,
      @NonNull TextView tvDrivingRisk, @NonNull TextView tvEasyToFullTicketPrice,
      @NonNull TextView tvEmpty, @NonNull TextView tvLevel, @NonNull TextView tvMonth,
      @NonNull TextView tvOperationalRisk, @NonNull TextView tvReportType,
      @NonNull TextView tvRiskEvalAdviceTitle, @NonNull TextView tvRoadRisk,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivDrivingRisk = ivDrivingRisk;
    this.ivOperationalRisk = ivOperationalRisk;
    this.ivRoadRisk = ivRoadRisk;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llMore = llMore;
    this.llPay = llPay;
    this.llRiskLevel = llRiskLevel;
    this.llToUpgrade = llToUpgrade;
    this.llUpgradeDetail = llUpgradeDetail;
    this.rlDrivingRisk = rlDrivingRisk;
    this.rlOperationalRisk = rlOperationalRisk;
    this.rlRoadRisk = rlRoadRisk;
    this.rv = rv;
    this.rvRatingMsg = rvRatingMsg;
    this.rvRatingProgress = rvRatingProgress;
    this.tvDrivingRisk = tvDrivingRisk;
    this.tvEasyToFullTicketPrice = tvEasyToFullTicketPrice;
    this.tvEmpty = tvEmpty;
    this.tvLevel = tvLevel;
    this.tvMonth = tvMonth;
    this.tvOperationalRisk = tvOperationalRisk;
    this.tvReportType = tvReportType;
    this.tvRiskEvalAdviceTitle = tvRiskEvalAdviceTitle;
    this.tvRoadRisk = tvRoadRisk;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, with a narrower type than the View declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityRiskEvalDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskEvalDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so that it returns root rather than parent, and the view is
    // attached by hand afterwards; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_risk_eval_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskEvalDetailNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so each required view may be
      // nested at any depth, but only one view per ID is bound.
      id = R.id.ivDrivingRisk;
      // A view with this ID but a different class fails the cast with ClassCastException instead
      // of producing the missing-view message.
      ImageView ivDrivingRisk = (ImageView) rootView.findViewById(id);
      if (ivDrivingRisk == null) {
        break missingId;
      }

      id = R.id.ivOperationalRisk;
      ImageView ivOperationalRisk = (ImageView) rootView.findViewById(id);
      if (ivOperationalRisk == null) {
        break missingId;
      }

      id = R.id.ivRoadRisk;
      ImageView ivRoadRisk = (ImageView) rootView.findViewById(id);
      if (ivRoadRisk == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The header is kept as a nested binding made from the found view; an exception from that
      // bind propagates out of this method.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      // The five LinearLayouts from here on are descendants found by ID, unlike the root
      // LinearLayout, which is taken from rootView by a cast.
      id = R.id.llMore;
      LinearLayout llMore = (LinearLayout) rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = (LinearLayout) rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llRiskLevel;
      LinearLayout llRiskLevel = (LinearLayout) rootView.findViewById(id);
      if (llRiskLevel == null) {
        break missingId;
      }

      id = R.id.llToUpgrade;
      LinearLayout llToUpgrade = (LinearLayout) rootView.findViewById(id);
      if (llToUpgrade == null) {
        break missingId;
      }

      id = R.id.llUpgradeDetail;
      LinearLayout llUpgradeDetail = (LinearLayout) rootView.findViewById(id);
      if (llUpgradeDetail == null) {
        break missingId;
      }

      id = R.id.rlDrivingRisk;
      RelativeLayout rlDrivingRisk = (RelativeLayout) rootView.findViewById(id);
      if (rlDrivingRisk == null) {
        break missingId;
      }

      id = R.id.rlOperationalRisk;
      RelativeLayout rlOperationalRisk = (RelativeLayout) rootView.findViewById(id);
      if (rlOperationalRisk == null) {
        break missingId;
      }

      id = R.id.rlRoadRisk;
      RelativeLayout rlRoadRisk = (RelativeLayout) rootView.findViewById(id);
      if (rlRoadRisk == null) {
        break missingId;
      }

      // Three RecyclerViews are required; this binding only holds them, and sets no adapter or
      // layout manager on them.
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvRatingMsg;
      RecyclerView rvRatingMsg = (RecyclerView) rootView.findViewById(id);
      if (rvRatingMsg == null) {
        break missingId;
      }

      id = R.id.rvRatingProgress;
      RecyclerView rvRatingProgress = (RecyclerView) rootView.findViewById(id);
      if (rvRatingProgress == null) {
        break missingId;
      }

      id = R.id.tvDrivingRisk;
      TextView tvDrivingRisk = (TextView) rootView.findViewById(id);
      if (tvDrivingRisk == null) {
        break missingId;
      }

      id = R.id.tvEasyToFullTicketPrice;
      TextView tvEasyToFullTicketPrice = (TextView) rootView.findViewById(id);
      if (tvEasyToFullTicketPrice == null) {
        break missingId;
      }

      // Only presence counts: tvEmpty must exist in the layout even when it is hidden, since
      // findViewById does not check visibility.
      id = R.id.tvEmpty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvOperationalRisk;
      TextView tvOperationalRisk = (TextView) rootView.findViewById(id);
      if (tvOperationalRisk == null) {
        break missingId;
      }

      id = R.id.tvReportType;
      TextView tvReportType = (TextView) rootView.findViewById(id);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tvRiskEvalAdviceTitle;
      TextView tvRiskEvalAdviceTitle = (TextView) rootView.findViewById(id);
      if (tvRiskEvalAdviceTitle == null) {
        break missingId;
      }

      id = R.id.tvRoadRisk;
      TextView tvRoadRisk = (TextView) rootView.findViewById(id);
      if (tvRoadRisk == null) {
        break missingId;
      }

      id = R.id.tvScore;
      // tvScore is the last check, so reaching the return below means all 25 required views were
      // found.
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The arguments must match the constructor's order exactly. Many neighbours share a type
      // (five LinearLayouts, three RecyclerViews, ten TextViews), so a swap would compile yet bind
      // the wrong views.
      return new ActivityRiskEvalDetailNewBinding((LinearLayout) rootView, ivDrivingRisk,
          ivOperationalRisk, ivRoadRisk, binding_layoutHeaderTitle, llMore, llPay, llRiskLevel,
          llToUpgrade, llUpgradeDetail, rlDrivingRisk, rlOperationalRisk, rlRoadRisk, rv,
          rvRatingMsg, rvRatingProgress, tvDrivingRisk, tvEasyToFullTicketPrice, tvEmpty, tvLevel,
          tvMonth, tvOperationalRisk, tvReportType, tvRiskEvalAdviceTitle, tvRoadRisk, tvScore);
    }
    // Only the first missing ID in lookup order is named: if llPay and tvEmpty are both absent,
    // the message names llPay. getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
