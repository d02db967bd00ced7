/*
 * Holds typed references to the views of the activity_risk_eval_detail layout: three ImageView,
 * RelativeLayout and TextView groups, a level row, score and month text, a header binding and a
 * ViewPager2. Either inflate overload creates the tree and passes its root to bind. bind checks
 * every required view by ID in a fixed order and builds the holder only when all of them are
 * found. Otherwise it throws NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quarivel.truckposition.R;

public final class ActivityRiskEvalDetailBinding implements ViewBinding {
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
  public final LinearLayout llRiskLevel;

  @NonNull
  public final RelativeLayout rlDrivingRisk;

  @NonNull
  public final RelativeLayout rlOperationalRisk;

  @NonNull
  public final RelativeLayout rlRoadRisk;

  @NonNull
  public final TextView tvDrivingRisk;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOperationalRisk;

  @NonNull
  public final TextView tvRoadRisk;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null.
   */
  private ActivityRiskEvalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDrivingRisk, @NonNull ImageView ivOperationalRisk,
      @NonNull ImageView ivRoadRisk, @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull LinearLayout llRiskLevel, @NonNull RelativeLayout rlDrivingRisk,
      @NonNull RelativeLayout rlOperationalRisk, @NonNull RelativeLayout rlRoadRisk,
      @NonNull TextView tvDrivingRisk, @NonNull TextView tvLevel, @NonNull TextView tvMonth,
      @NonNull TextView tvOperationalRisk, @NonNull TextView tvRoadRisk, @NonNull TextView tvScore,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivDrivingRisk = ivDrivingRisk;
    this.ivOperationalRisk = ivOperationalRisk;
    this.ivRoadRisk = ivRoadRisk;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llRiskLevel = llRiskLevel;
    this.rlDrivingRisk = rlDrivingRisk;
    this.rlOperationalRisk = rlOperationalRisk;
    this.rlRoadRisk = rlRoadRisk;
    this.tvDrivingRisk = tvDrivingRisk;
    this.tvLevel = tvLevel;
    this.tvMonth = tvMonth;
    this.tvOperationalRisk = tvOperationalRisk;
    this.tvRoadRisk = tvRoadRisk;
    this.tvScore = tvScore;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, with a narrower type than the View declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityRiskEvalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskEvalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so that it returns root rather than parent, and the view is
    // attached by hand below; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_risk_eval_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskEvalDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants; if two views share an ID, only one
      // of them is bound.
      id = R.id.ivDrivingRisk;
      // A view that has this ID but a different class fails the cast with ClassCastException, not
      // with the missing-view message below.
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
      // The header is stored as its own binding made from the found view; an exception from that
      // bind propagates out of this method.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.llRiskLevel;
      LinearLayout llRiskLevel = (LinearLayout) rootView.findViewById(id);
      if (llRiskLevel == null) {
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

      id = R.id.tvDrivingRisk;
      TextView tvDrivingRisk = (TextView) rootView.findViewById(id);
      if (tvDrivingRisk == null) {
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

      id = R.id.tvRoadRisk;
      TextView tvRoadRisk = (TextView) rootView.findViewById(id);
      if (tvRoadRisk == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.vp;
      // vp is the last check, so a layout without it fails only after all earlier lookups have
      // run.
      ViewPager2 vp = (ViewPager2) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Neighbours share
      // types (three ImageViews, three RelativeLayouts, six TextViews), so a swap would still
      // compile but bind the wrong views.
      return new ActivityRiskEvalDetailBinding((LinearLayout) rootView, ivDrivingRisk,
          ivOperationalRisk, ivRoadRisk, binding_layoutHeaderTitle, llRiskLevel, rlDrivingRisk,
          rlOperationalRisk, rlRoadRisk, tvDrivingRisk, tvLevel, tvMonth, tvOperationalRisk,
          tvRoadRisk, tvScore, vp);
    }
    // Only the first failure is reported: with ivRoadRisk and tvScore both missing, the message
    // names ivRoadRisk. getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
