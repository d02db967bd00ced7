/*
 * Provides typed access to the views of the activity_recruitment_detail layout. The inflate
 * overloads create the layout and call bind, which can also take a root inflated elsewhere. bind
 * runs twenty-one lookups in a fixed order: an ImageView, the header view (wrapped in its own
 * binding), a RecyclerView, fourteen TextViews and four plain Views. It constructs the binding
 * only if all of them succeed. The first missing id aborts with a NullPointerException naming it,
 * so a returned binding always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityRecruitmentDetailBinding implements ViewBinding {
  /**
   * Holds the layout root that bind casts to LinearLayout; it is returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStore;

  /**
   * Holds the header's own binding, built in bind from the view found under the header id.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  /**
   * Only this reference is kept; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvWelfareList;

  @NonNull
  public final TextView tvCallPhone;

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
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkCity;

  @NonNull
  public final TextView tvWorkNatureOption;

  /**
   * These four fields are typed as plain View, so any view type declared under these ids is
   * accepted without a cast failure.
   */
  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Is private and called only from bind, after all twenty-one lookups have returned non-null.
   */
  private ActivityRecruitmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStore, @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull RecyclerView rvWelfareList, @NonNull TextView tvCallPhone,
      @NonNull TextView tvContactName, @NonNull TextView tvContactPhone,
      @NonNull TextView tvDriveAge, @NonNull TextView tvDriveLicenseLevel,
      @NonNull TextView tvDriveTag, @NonNull TextView tvDriverPositionOption,
      @NonNull TextView tvIntroduction, @NonNull TextView tvMonth, @NonNull TextView tvReport,
      @NonNull TextView tvSalary, @NonNull TextView tvTitle, @NonNull TextView tvWorkCity,
      @NonNull TextView tvWorkNatureOption, @NonNull View vLine0, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.rvWelfareList = rvWelfareList;
    this.tvCallPhone = tvCallPhone;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvDriveAge = tvDriveAge;
    this.tvDriveLicenseLevel = tvDriveLicenseLevel;
    this.tvDriveTag = tvDriveTag;
    this.tvDriverPositionOption = tvDriverPositionOption;
    this.tvIntroduction = tvIntroduction;
    this.tvMonth = tvMonth;
    this.tvReport = tvReport;
    this.tvSalary = tvSalary;
    this.tvTitle = tvTitle;
    this.tvWorkCity = tvWorkCity;
    this.tvWorkNatureOption = tvWorkNatureOption;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's layout params are not resolved against
   * any container yet.
   */
  @NonNull
  public static ActivityRecruitmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind needs. If it were true,
    // inflate would return the parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_recruitment_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitmentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break anywhere in this block skips the return and falls to the throw, with id naming the
    // lookup that failed. Because the order is fixed, only the earliest missing view is reported.
    missingId: {
      id = R.id.ivStore;
      ImageView ivStore = rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.layoutHeaderTitle;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The header view is handed to its own binding, which finds the views inside the header.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.rvWelfareList;
      // The generic result is cast to RecyclerView on assignment, so a different view type under
      // this id throws ClassCastException instead of breaking out.
      RecyclerView rvWelfareList = rootView.findViewById(id);
      if (rvWelfareList == null) {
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
      // Looked up as plain View, so the only failure possible here is a missing id.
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

      id = R.id.vLine3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      // Runs only when all twenty-one lookups succeed. The root passed to bind must be a
      // LinearLayout or this cast throws ClassCastException.
      return new ActivityRecruitmentDetailBinding((LinearLayout) rootView, ivStore,
          binding_layoutHeaderTitle, rvWelfareList, tvCallPhone, tvContactName, tvContactPhone,
          tvDriveAge, tvDriveLicenseLevel, tvDriveTag, tvDriverPositionOption, tvIntroduction,
          tvMonth, tvReport, tvSalary, tvTitle, tvWorkCity, tvWorkNatureOption, vLine0, vLine1,
          vLine2, vLine3);
    }
    // getResourceName maps the failed numeric id to its package:type/entry name. For example, if
    // vLine2 is missing but vLine0 and vLine1 exist, id equals R.id.vLine2 and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
