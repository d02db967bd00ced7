/*
 * Binds the activity_biographical_notes_detail layout to typed references for its images, texts,
 * containers and divider views. Both inflate overloads create the tree and delegate to bind. bind
 * finds twenty-three required descendants in a fixed order, wraps the included header in a
 * LayoutHeaderTitleBinding, and hands everything to the private constructor. The resulting object
 * only exposes those references; it keeps no other state. A missing id aborts binding with an
 * exception naming it.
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

public final class ActivityBiographicalNotesDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDriveAge;

  @NonNull
  public final ImageView ivDriverInfo;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final ImageView ivWorkCity;

  /**
   * Built from the view whose id is layoutHeaderTitle, in camel case. Some other layouts use
   * layout_header_title instead, so the XML id must match this spelling.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  /**
   * Typed as LinearLayout, so the view with id ll must be a LinearLayout or a subclass, or the
   * lookup in bind throws ClassCastException. The same holds for llRemark1.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llRemark1;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvDriveAge;

  @NonNull
  public final TextView tvDriveLicenseLevel;

  @NonNull
  public final TextView tvDriverInfo;

  @NonNull
  public final TextView tvGrjs;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvQzqw;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvWorkCity;

  /**
   * Declared as plain View, so a view of any class with the ids vLine0 to vLine2 is accepted
   * without a cast failure.
   */
  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Parameters follow the field order, and bind passes its locals in that same order. Most
   * parameters share the TextView or ImageView type, so swapping two of the same type still
   * compiles but binds the wrong views.
   */
  private ActivityBiographicalNotesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDriveAge, @NonNull ImageView ivDriverInfo, @NonNull ImageView ivStore,
      @NonNull ImageView ivWarn, @NonNull ImageView ivWorkCity,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout ll,
      @NonNull LinearLayout llRemark1, @NonNull TextView tvCallPhone,
      @NonNull TextView tvContactName, @NonNull TextView tvDriveAge,
      @NonNull TextView tvDriveLicenseLevel, @NonNull TextView tvDriverInfo,
      @NonNull TextView tvGrjs, @NonNull TextView tvIntroduction, @NonNull TextView tvMonth,
      @NonNull TextView tvQzqw, @NonNull TextView tvReport, @NonNull TextView tvSalary,
      @NonNull TextView tvWorkCity, @NonNull View vLine0, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivDriveAge = ivDriveAge;
    this.ivDriverInfo = ivDriverInfo;
    this.ivStore = ivStore;
    this.ivWarn = ivWarn;
    this.ivWorkCity = ivWorkCity;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.ll = ll;
    this.llRemark1 = llRemark1;
    this.tvCallPhone = tvCallPhone;
    this.tvContactName = tvContactName;
    this.tvDriveAge = tvDriveAge;
    this.tvDriveLicenseLevel = tvDriveLicenseLevel;
    this.tvDriverInfo = tvDriverInfo;
    this.tvGrjs = tvGrjs;
    this.tvIntroduction = tvIntroduction;
    this.tvMonth = tvMonth;
    this.tvQzqw = tvQzqw;
    this.tvReport = tvReport;
    this.tvSalary = tvSalary;
    this.tvWorkCity = tvWorkCity;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiographicalNotesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiographicalNotesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but with parent for layout params, then attaches manually when
    // asked. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_biographical_notes_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout lacking any required id fails here rather than
    // later.
    return bind(root);
  }

  @NonNull
  public static ActivityBiographicalNotesDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The check order decides which id is reported when several are missing: with both ivStore and
    // tvSalary absent, the message names ivStore.
    missingId: {
      id = R.id.ivDriveAge;
      // The generic findViewById inserts a cast at this assignment, so an ivDriveAge view of a
      // non-ImageView class throws ClassCastException instead of breaking out.
      ImageView ivDriveAge = rootView.findViewById(id);
      if (ivDriveAge == null) {
        break missingId;
      }

      id = R.id.ivDriverInfo;
      ImageView ivDriverInfo = rootView.findViewById(id);
      if (ivDriverInfo == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ivWarn;
      ImageView ivWarn = rootView.findViewById(id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.ivWorkCity;
      ImageView ivWorkCity = rootView.findViewById(id);
      if (ivWorkCity == null) {
        break missingId;
      }

      id = R.id.layoutHeaderTitle;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // Called before the remaining seventeen lookups, so anything it throws ends bind before
      // those ids are checked.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llRemark1;
      LinearLayout llRemark1 = rootView.findViewById(id);
      if (llRemark1 == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      TextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvDriveAge;
      TextView tvDriveAge = rootView.findViewById(id);
      if (tvDriveAge == null) {
        break missingId;
      }

      id = R.id.tvDriveLicenseLevel;
      TextView tvDriveLicenseLevel = rootView.findViewById(id);
      if (tvDriveLicenseLevel == null) {
        break missingId;
      }

      id = R.id.tvDriverInfo;
      TextView tvDriverInfo = rootView.findViewById(id);
      if (tvDriverInfo == null) {
        break missingId;
      }

      id = R.id.tvGrjs;
      TextView tvGrjs = rootView.findViewById(id);
      if (tvGrjs == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvQzqw;
      TextView tvQzqw = rootView.findViewById(id);
      if (tvQzqw == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvSalary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tvWorkCity;
      TextView tvWorkCity = rootView.findViewById(id);
      if (tvWorkCity == null) {
        break missingId;
      }

      id = R.id.vLine0;
      View vLine0 = rootView.findViewById(id);
      if (vLine0 == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twenty-three lookups succeed.
      return new ActivityBiographicalNotesDetailBinding((LinearLayout) rootView, ivDriveAge,
          ivDriverInfo, ivStore, ivWarn, ivWorkCity, binding_layoutHeaderTitle, ll, llRemark1,
          tvCallPhone, tvContactName, tvDriveAge, tvDriveLicenseLevel, tvDriverInfo, tvGrjs,
          tvIntroduction, tvMonth, tvQzqw, tvReport, tvSalary, tvWorkCity, vLine0, vLine1, vLine2);
    }
    // Uses the id left by the last assignment before the break, converted to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
