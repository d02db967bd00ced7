/*
 * Binds the views of the activity_publish_recruitment layout to typed final fields. Both inflate
 * methods inflate that layout and end in bind; bind can also take a root inflated elsewhere. bind
 * runs seventeen findViewById lookups in a fixed order: three EditTexts, the header view (wrapped
 * in its own binding), one LinearLayout and twelve TextViews. Only when every lookup succeeds does
 * it call the private constructor. The first missing id stops binding with a NullPointerException
 * that names that id, so callers receive either a complete binding or none.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityPublishRecruitmentBinding implements ViewBinding {
  /**
   * Holds the root of the layout, typed as LinearLayout because bind casts the view it is given to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final EditText etTitle;

  /**
   * Holds the nested binding for the header; its views are reached as fields of that binding, not
   * of this one.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  /**
   * Is typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout llWelfareList;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvDriveAge;

  @NonNull
  public final TextView tvDriveLicenseLevel;

  @NonNull
  public final TextView tvDriverPositionOption;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvIntroductionLength;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvWelfareList;

  @NonNull
  public final TextView tvWelfareMore;

  @NonNull
  public final TextView tvWorkCity;

  @NonNull
  public final TextView tvWorkNatureOption;

  /**
   * Stays private, so instances come only from bind, after all seventeen views have been found.
   */
  private ActivityPublishRecruitmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContactName, @NonNull EditText etIntroduction, @NonNull EditText etTitle,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llWelfareList,
      @NonNull TextView tvContactPhone, @NonNull TextView tvDriveAge,
      @NonNull TextView tvDriveLicenseLevel, @NonNull TextView tvDriverPositionOption,
      @NonNull TextView tvFace, @NonNull TextView tvIntroductionLength,
      @NonNull TextView tvPublish, @NonNull TextView tvSalary, @NonNull TextView tvWelfareList,
      @NonNull TextView tvWelfareMore, @NonNull TextView tvWorkCity,
      @NonNull TextView tvWorkNatureOption) {
    this.rootView = rootView;
    this.etContactName = etContactName;
    this.etIntroduction = etIntroduction;
    this.etTitle = etTitle;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llWelfareList = llWelfareList;
    this.tvContactPhone = tvContactPhone;
    this.tvDriveAge = tvDriveAge;
    this.tvDriveLicenseLevel = tvDriveLicenseLevel;
    this.tvDriverPositionOption = tvDriverPositionOption;
    this.tvFace = tvFace;
    this.tvIntroductionLength = tvIntroductionLength;
    this.tvPublish = tvPublish;
    this.tvSalary = tvSalary;
    this.tvWelfareList = tvWelfareList;
    this.tvWelfareMore = tvWelfareMore;
    this.tvWorkCity = tvWorkCity;
    this.tvWorkNatureOption = tvWorkNatureOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller decides later where the root goes.
   */
  @NonNull
  public static ActivityPublishRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_publish_recruitment, parent, false);
    // Attaching is done by hand before binding. A true flag with a null parent fails at addView
    // with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishRecruitmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from any lookup jumps past the return to the throw. Lookups run in the order below,
    // so when several views are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.etContactName;
      EditText etContactName = rootView.findViewById(id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.etIntroduction;
      EditText etIntroduction = rootView.findViewById(id);
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.layoutHeaderTitle;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The header is looked up as a plain View and bound by its own binding class, which resolves
      // the views inside it.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.llWelfareList;
      // The generic findViewById result is cast to LinearLayout on assignment. A view of another
      // type under this id raises ClassCastException here rather than breaking out.
      LinearLayout llWelfareList = rootView.findViewById(id);
      if (llWelfareList == null) {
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

      id = R.id.tvDriverPositionOption;
      TextView tvDriverPositionOption = rootView.findViewById(id);
      if (tvDriverPositionOption == null) {
        break missingId;
      }

      id = R.id.tvFace;
      TextView tvFace = rootView.findViewById(id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tvIntroductionLength;
      TextView tvIntroductionLength = rootView.findViewById(id);
      if (tvIntroductionLength == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvSalary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tvWelfareList;
      TextView tvWelfareList = rootView.findViewById(id);
      if (tvWelfareList == null) {
        break missingId;
      }

      id = R.id.tvWelfareMore;
      TextView tvWelfareMore = rootView.findViewById(id);
      if (tvWelfareMore == null) {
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

      // Reached only after all seventeen lookups return non-null. The cast requires the root
      // passed to bind to be a LinearLayout.
      return new ActivityPublishRecruitmentBinding((LinearLayout) rootView, etContactName,
          etIntroduction, etTitle, binding_layoutHeaderTitle, llWelfareList, tvContactPhone,
          tvDriveAge, tvDriveLicenseLevel, tvDriverPositionOption, tvFace, tvIntroductionLength,
          tvPublish, tvSalary, tvWelfareList, tvWelfareMore, tvWorkCity, tvWorkNatureOption);
    }
    // id holds the failed lookup. For example, if tvFace is missing, id equals R.id.tvFace, and
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
