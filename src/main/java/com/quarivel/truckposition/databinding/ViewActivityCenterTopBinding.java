/*
 * Holds typed references to the views of the view_activity_center_top layout: a FrameLayout root
 * plus sixteen views looked up by id. Both inflate overloads end in bind. bind finds each view
 * under the root and passes them all to the private constructor, so an instance exists only once
 * every lookup has succeeded. The fields are final and set once, and the binding keeps no other
 * state. A failed lookup stops bind at that view and throws with the id's name.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewActivityCenterTopBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; the public fields below hold views found by
   * id beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout advanceNativeAdContainer;

  @NonNull
  public final FrameLayout flNoSignIn;

  @NonNull
  public final ImageView ivNoSignIn;

  @NonNull
  public final ImageView ivSignInRule;

  @NonNull
  public final LinearLayout llShowSecondColumn;

  @NonNull
  public final RecyclerView rvSignInWeek;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvIntegralDetail;

  @NonNull
  public final TextView tvIntegralStateText;

  @NonNull
  public final TextView tvLqjd;

  @NonNull
  public final TextView tvNoSignIn;

  /**
   * Typed as ImageView, so bind needs the view under R.id.tvShowSecondColumn to be an ImageView;
   * any other class fails with ClassCastException at its lookup.
   */
  @NonNull
  public final ImageView tvShowSecondColumn;

  @NonNull
  public final TextView tvSignInDay;

  @NonNull
  public final TextView tvSignInReminder;

  @NonNull
  public final TextView tvSignInSuccess;

  @NonNull
  public final TextView tvTotalIntegral;

  /**
   * Private, so callers get an instance only through bind, after every lookup has passed; it
   * stores the references without checking them again.
   */
  private ViewActivityCenterTopBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout advanceNativeAdContainer, @NonNull FrameLayout flNoSignIn,
      @NonNull ImageView ivNoSignIn, @NonNull ImageView ivSignInRule,
      @NonNull LinearLayout llShowSecondColumn, @NonNull RecyclerView rvSignInWeek,
      @NonNull TextView tvDays, @NonNull TextView tvIntegralDetail,
      @NonNull TextView tvIntegralStateText, @NonNull TextView tvLqjd, @NonNull TextView tvNoSignIn,
      @NonNull ImageView tvShowSecondColumn, @NonNull TextView tvSignInDay,
      @NonNull TextView tvSignInReminder, @NonNull TextView tvSignInSuccess,
      @NonNull TextView tvTotalIntegral) {
    this.rootView = rootView;
    this.advanceNativeAdContainer = advanceNativeAdContainer;
    this.flNoSignIn = flNoSignIn;
    this.ivNoSignIn = ivNoSignIn;
    this.ivSignInRule = ivSignInRule;
    this.llShowSecondColumn = llShowSecondColumn;
    this.rvSignInWeek = rvSignInWeek;
    this.tvDays = tvDays;
    this.tvIntegralDetail = tvIntegralDetail;
    this.tvIntegralStateText = tvIntegralStateText;
    this.tvLqjd = tvLqjd;
    this.tvNoSignIn = tvNoSignIn;
    this.tvShowSecondColumn = tvShowSecondColumn;
    this.tvSignInDay = tvSignInDay;
    this.tvSignInReminder = tvSignInReminder;
    this.tvSignInSuccess = tvSignInSuccess;
    this.tvTotalIntegral = tvTotalIntegral;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, typed more narrowly than the View that
    // ViewBinding declares.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot itself.
   */
  @NonNull
  public static ViewActivityCenterTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityCenterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving the attaching to the step below. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_activity_center_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityCenterTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Views are checked in this order and bind stops at the first missing one. If several are
    // missing, only the earliest is reported; for example, with both flNoSignIn and tvDays absent,
    // the message names flNoSignIn. Each findViewById result is cast to the local's type when
    // assigned, so a view of the wrong class throws ClassCastException instead of reaching the
    // error below.
    missingId: {
      id = R.id.advanceNativeAdContainer;
      FrameLayout advanceNativeAdContainer = rootView.findViewById(id);
      if (advanceNativeAdContainer == null) {
        break missingId;
      }

      id = R.id.flNoSignIn;
      FrameLayout flNoSignIn = rootView.findViewById(id);
      if (flNoSignIn == null) {
        break missingId;
      }

      id = R.id.ivNoSignIn;
      ImageView ivNoSignIn = rootView.findViewById(id);
      if (ivNoSignIn == null) {
        break missingId;
      }

      // Several ids here use underscores while the fields use camel case, so match layout edits
      // against the R.id name, not the field name.
      id = R.id.iv_sign_in_rule;
      ImageView ivSignInRule = rootView.findViewById(id);
      if (ivSignInRule == null) {
        break missingId;
      }

      id = R.id.llShowSecondColumn;
      LinearLayout llShowSecondColumn = rootView.findViewById(id);
      if (llShowSecondColumn == null) {
        break missingId;
      }

      id = R.id.rv_sign_in_week;
      RecyclerView rvSignInWeek = rootView.findViewById(id);
      if (rvSignInWeek == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvIntegralDetail;
      TextView tvIntegralDetail = rootView.findViewById(id);
      if (tvIntegralDetail == null) {
        break missingId;
      }

      id = R.id.tvIntegralStateText;
      TextView tvIntegralStateText = rootView.findViewById(id);
      if (tvIntegralStateText == null) {
        break missingId;
      }

      id = R.id.tvLqjd;
      TextView tvLqjd = rootView.findViewById(id);
      if (tvLqjd == null) {
        break missingId;
      }

      id = R.id.tvNoSignIn;
      TextView tvNoSignIn = rootView.findViewById(id);
      if (tvNoSignIn == null) {
        break missingId;
      }

      id = R.id.tvShowSecondColumn;
      ImageView tvShowSecondColumn = rootView.findViewById(id);
      if (tvShowSecondColumn == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_day;
      TextView tvSignInDay = rootView.findViewById(id);
      if (tvSignInDay == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_reminder;
      TextView tvSignInReminder = rootView.findViewById(id);
      if (tvSignInReminder == null) {
        break missingId;
      }

      id = R.id.tvSignInSuccess;
      TextView tvSignInSuccess = rootView.findViewById(id);
      if (tvSignInSuccess == null) {
        break missingId;
      }

      id = R.id.tvTotalIntegral;
      TextView tvTotalIntegral = rootView.findViewById(id);
      if (tvTotalIntegral == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of any other type throws
      // ClassCastException here, even after all sixteen lookups passed.
      return new ViewActivityCenterTopBinding((FrameLayout) rootView, advanceNativeAdContainer,
          flNoSignIn, ivNoSignIn, ivSignInRule, llShowSecondColumn, rvSignInWeek, tvDays,
          tvIntegralDetail, tvIntegralStateText, tvLqjd, tvNoSignIn, tvShowSecondColumn,
          tvSignInDay, tvSignInReminder, tvSignInSuccess, tvTotalIntegral);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, so a
    // missing tvDays yields a message ending in id/tvDays.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
