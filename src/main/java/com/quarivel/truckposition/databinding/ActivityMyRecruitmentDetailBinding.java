/*
 * Binds the activity_my_recruitment_detail layout, a LinearLayout root holding an included header,
 * a LinearLayout, a RecyclerView, seventeen TextViews and three plain Views, and exposes each as a
 * final field. Both inflate overloads inflate the layout and pass the new root to bind. Bind walks
 * the 23 child ids in one fixed order and wraps the header in its own LayoutHeaderTitleBinding. It
 * builds the object only once every lookup has returned a view; otherwise it throws a
 * NullPointerException naming the first id that came back null.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

/**
 * Instances are immutable holders: every field is assigned once in the private constructor, so the
 * only ways to get one are inflate and bind.
 */
public final class ActivityMyRecruitmentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included header; in this layout it is looked up under the id
   * layoutHeaderTitle, whereas the other bindings here use layout_header_title.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final RecyclerView rvWelfareList;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvDriveAge;

  @NonNull
  public final TextView tvDriveLicenseLevel;

  @NonNull
  public final TextView tvDriveTag;

  @NonNull
  public final TextView tvDriverPositionOption;

  @NonNull
  public final TextView tvInfoState;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRejectReason1;

  @NonNull
  public final TextView tvRejectReason2;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSubmit0;

  @NonNull
  public final TextView tvSubmit1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkCity;

  @NonNull
  public final TextView tvWorkNatureOption;

  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Takes the root plus 23 child views in the same order that bind looks them up. The arguments
   * are positional, so adding or reordering a field means changing this signature and the call in
   * bind together.
   */
  private ActivityMyRecruitmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llBottomBtn,
      @NonNull RecyclerView rvWelfareList, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPhone, @NonNull TextView tvDriveAge,
      @NonNull TextView tvDriveLicenseLevel, @NonNull TextView tvDriveTag,
      @NonNull TextView tvDriverPositionOption, @NonNull TextView tvInfoState,
      @NonNull TextView tvIntroduction, @NonNull TextView tvMonth, @NonNull TextView tvRejectReason1,
      @NonNull TextView tvRejectReason2, @NonNull TextView tvSalary, @NonNull TextView tvSubmit0,
      @NonNull TextView tvSubmit1, @NonNull TextView tvTitle, @NonNull TextView tvWorkCity,
      @NonNull TextView tvWorkNatureOption, @NonNull View vLine0, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llBottomBtn = llBottomBtn;
    this.rvWelfareList = rvWelfareList;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvDriveAge = tvDriveAge;
    this.tvDriveLicenseLevel = tvDriveLicenseLevel;
    this.tvDriveTag = tvDriveTag;
    this.tvDriverPositionOption = tvDriverPositionOption;
    this.tvInfoState = tvInfoState;
    this.tvIntroduction = tvIntroduction;
    this.tvMonth = tvMonth;
    this.tvRejectReason1 = tvRejectReason1;
    this.tvRejectReason2 = tvRejectReason2;
    this.tvSalary = tvSalary;
    this.tvSubmit0 = tvSubmit0;
    this.tvSubmit1 = tvSubmit1;
    this.tvTitle = tvTitle;
    this.tvWorkCity = tvWorkCity;
    this.tvWorkNatureOption = tvWorkNatureOption;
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
  public static ActivityMyRecruitmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecruitmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. With true, LayoutInflater would
    // return the parent instead of the inflated root, and bind would then search from the parent
    // and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_my_recruitment_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException, after
      // inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecruitmentDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, the block is left with its id for the error message.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each child may sit at any depth
      // of the tree, not only directly under the root.
      id = R.id.layoutHeaderTitle;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The header is wrapped as soon as it is found, before the remaining 22 lookups, so the
      // nested binding is ready when the constructor is called.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.llBottomBtn;
      LinearLayout llBottomBtn = rootView.findViewById(id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.rvWelfareList;
      // The RecyclerView is returned as found; no adapter or layout manager is set here, so
      // callers must configure it after binding.
      RecyclerView rvWelfareList = rootView.findViewById(id);
      if (rvWelfareList == null) {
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

      id = R.id.tvDriveTag;
      TextView tvDriveTag = rootView.findViewById(id);
      if (tvDriveTag == null) {
        break missingId;
      }

      id = R.id.tvDriverPositionOption;
      TextView tvDriverPositionOption = rootView.findViewById(id);
      if (tvDriverPositionOption == null) {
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

      // Example: if tvRejectReason1 is missing but all earlier views exist, the break leaves id at
      // R.id.tvRejectReason1, and none of the later lookups, such as tvSalary, run.
      id = R.id.tvRejectReason1;
      TextView tvRejectReason1 = rootView.findViewById(id);
      if (tvRejectReason1 == null) {
        break missingId;
      }

      id = R.id.tvRejectReason2;
      TextView tvRejectReason2 = rootView.findViewById(id);
      if (tvRejectReason2 == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWorkCity;
      TextView tvWorkCity = rootView.findViewById(id);
      if (tvWorkCity == null) {
        break missingId;
      }

      id = R.id.tvWorkNatureOption;
      TextView tvWorkNatureOption = rootView.findViewById(id);
      if (tvWorkNatureOption == null) {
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

      // The cast to LinearLayout is unchecked until this point; a root of another type throws
      // ClassCastException here even when all 23 children were found.
      return new ActivityMyRecruitmentDetailBinding((LinearLayout) rootView, binding_layoutHeaderTitle,
          llBottomBtn, rvWelfareList, tvContactName, tvContactPhone, tvDriveAge, tvDriveLicenseLevel,
          tvDriveTag, tvDriverPositionOption, tvInfoState, tvIntroduction, tvMonth, tvRejectReason1,
          tvRejectReason2, tvSalary, tvSubmit0, tvSubmit1, tvTitle, tvWorkCity, tvWorkNatureOption,
          vLine0, vLine1, vLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the name from getResourceName, of the form
    // package:id/entry. For example, it ends in id/vLine2 if only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
