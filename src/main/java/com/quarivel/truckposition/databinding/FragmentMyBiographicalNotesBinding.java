/*
 * Gives typed access to the views of the fragment_my_biographical_notes layout: four ImageViews,
 * three containers, fifteen TextViews, two plain Views and one nested ViewEmptyRecruitmentBinding.
 * inflate builds the layout and hands its root to bind. bind looks up all twenty-five children by
 * id, in the same order as the fields, and builds the instance only when every lookup succeeds. If
 * any lookup fails, it throws an exception naming the first missing id. Instances come only from
 * bind, because the constructor is private, and every field is final.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class FragmentMyBiographicalNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContactPhone;

  @NonNull
  public final ImageView ivDriveAge;

  @NonNull
  public final ImageView ivDriverInfo;

  @NonNull
  public final ImageView ivWorkCity;

  /**
   * Typed as LinearLayout, so the view found under R.id.ll must be a LinearLayout; the assignment
   * in bind casts it to that type.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottomBtn;

  /**
   * The scroll container is held as a NestedScrollView; bind casts whatever view has the id nsv to
   * that type.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvDriveAge;

  @NonNull
  public final TextView tvDriveLicenseLevel;

  @NonNull
  public final TextView tvDriverInfo;

  @NonNull
  public final TextView tvGrjs;

  @NonNull
  public final TextView tvInfoState;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvQzqw;

  @NonNull
  public final TextView tvRejectReason1;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSubmit0;

  @NonNull
  public final TextView tvSubmit1;

  @NonNull
  public final TextView tvWorkCity;

  /**
   * vLine0 and vLine1 are held as plain View, so any view type under those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  /**
   * Holds a ViewEmptyRecruitmentBinding built from the included view, not the raw View found by
   * id.
   */
  @NonNull
  public final ViewEmptyRecruitmentBinding viewEmptyRecruitment;

  /**
   * Receives every view already resolved by bind. The parameter order matches both the field list
   * and the argument list in bind, so adding or removing a view means changing all three in step.
   */
  private FragmentMyBiographicalNotesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContactPhone, @NonNull ImageView ivDriveAge,
      @NonNull ImageView ivDriverInfo, @NonNull ImageView ivWorkCity, @NonNull LinearLayout ll,
      @NonNull LinearLayout llBottomBtn, @NonNull NestedScrollView nsv,
      @NonNull TextView tvContactName, @NonNull TextView tvContactPhone,
      @NonNull TextView tvDriveAge, @NonNull TextView tvDriveLicenseLevel,
      @NonNull TextView tvDriverInfo, @NonNull TextView tvGrjs, @NonNull TextView tvInfoState,
      @NonNull TextView tvIntroduction, @NonNull TextView tvMonth, @NonNull TextView tvQzqw,
      @NonNull TextView tvRejectReason1, @NonNull TextView tvSalary, @NonNull TextView tvSubmit0,
      @NonNull TextView tvSubmit1, @NonNull TextView tvWorkCity, @NonNull View vLine0,
      @NonNull View vLine1, @NonNull ViewEmptyRecruitmentBinding viewEmptyRecruitment) {
    this.rootView = rootView;
    this.ivContactPhone = ivContactPhone;
    this.ivDriveAge = ivDriveAge;
    this.ivDriverInfo = ivDriverInfo;
    this.ivWorkCity = ivWorkCity;
    this.ll = ll;
    this.llBottomBtn = llBottomBtn;
    this.nsv = nsv;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvDriveAge = tvDriveAge;
    this.tvDriveLicenseLevel = tvDriveLicenseLevel;
    this.tvDriverInfo = tvDriverInfo;
    this.tvGrjs = tvGrjs;
    this.tvInfoState = tvInfoState;
    this.tvIntroduction = tvIntroduction;
    this.tvMonth = tvMonth;
    this.tvQzqw = tvQzqw;
    this.tvRejectReason1 = tvRejectReason1;
    this.tvSalary = tvSalary;
    this.tvSubmit0 = tvSubmit0;
    this.tvSubmit1 = tvSubmit1;
    this.tvWorkCity = tvWorkCity;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
    this.viewEmptyRecruitment = viewEmptyRecruitment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, narrowed to LinearLayout because bind casts it to that
    // type.
    return rootView;
  }

  @NonNull
  public static FragmentMyBiographicalNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root then has no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBiographicalNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true, LayoutInflater
    // would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_my_biographical_notes, parent, false);
    // Attaching happens only here, after inflation. A null parent combined with attachToParent
    // true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBiographicalNotesBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after an early break it holds the id that was not
    // found.
    int id;
    // Any missing view leaves this block through a break and reaches the throw. Only a full pass
    // reaches the return.
    missingId: {
      // Lookups run top to bottom, starting with the image views. This order decides which id is
      // reported when several are absent.
      id = R.id.ivContactPhone;
      ImageView ivContactPhone = rootView.findViewById(id);
      if (ivContactPhone == null) {
        break missingId;
      }

      id = R.id.ivDriveAge;
      ImageView ivDriveAge = rootView.findViewById(id);
      if (ivDriveAge == null) {
        break missingId;
      }

      id = R.id.ivDriverInfo;
      ImageView ivDriverInfo = rootView.findViewById(id);
      if (ivDriverInfo == null) {
        break missingId;
      }

      id = R.id.ivWorkCity;
      ImageView ivWorkCity = rootView.findViewById(id);
      if (ivWorkCity == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llBottomBtn;
      LinearLayout llBottomBtn = rootView.findViewById(id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      TextView tvContactPhone = rootView.findViewById(id);
      if (tvContactPhone == null) {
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
      // tvGrjs is required like every other view; its absence stops binding at this point.
      TextView tvGrjs = rootView.findViewById(id);
      if (tvGrjs == null) {
        break missingId;
      }

      id = R.id.tvInfoState;
      TextView tvInfoState = rootView.findViewById(id);
      if (tvInfoState == null) {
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

      id = R.id.tvRejectReason1;
      TextView tvRejectReason1 = rootView.findViewById(id);
      if (tvRejectReason1 == null) {
        break missingId;
      }

      id = R.id.tvSalary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tvSubmit0;
      TextView tvSubmit0 = rootView.findViewById(id);
      if (tvSubmit0 == null) {
        break missingId;
      }

      id = R.id.tvSubmit1;
      TextView tvSubmit1 = rootView.findViewById(id);
      if (tvSubmit1 == null) {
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

      id = R.id.viewEmptyRecruitment;
      View viewEmptyRecruitment = rootView.findViewById(id);
      if (viewEmptyRecruitment == null) {
        break missingId;
      }
      // The included view is turned into its own binding only after it is confirmed to be
      // non-null. It is the last child resolved.
      ViewEmptyRecruitmentBinding binding_viewEmptyRecruitment = ViewEmptyRecruitmentBinding.bind(viewEmptyRecruitment);

      // Casting to LinearLayout requires the layout root to be that type; any other root type
      // throws ClassCastException here.
      return new FragmentMyBiographicalNotesBinding((LinearLayout) rootView, ivContactPhone,
          ivDriveAge, ivDriverInfo, ivWorkCity, ll, llBottomBtn, nsv, tvContactName, tvContactPhone,
          tvDriveAge, tvDriveLicenseLevel, tvDriverInfo, tvGrjs, tvInfoState, tvIntroduction, tvMonth,
          tvQzqw, tvRejectReason1, tvSalary, tvSubmit0, tvSubmit1, tvWorkCity, vLine0, vLine1,
          binding_viewEmptyRecruitment);
    }
    // Example: if the first four image views and ll are found but llBottomBtn is not, id holds
    // R.id.llBottomBtn. The message then ends with the resource name of llBottomBtn, and nsv and
    // all later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
