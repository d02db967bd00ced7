/*
 * Gives typed access to the views of the activity_publish_biographical_notes layout. Either
 * inflate path creates the layout and passes its root to bind, or a caller can pass an already
 * inflated root to bind directly. bind looks up twelve views by id under that root: two EditTexts,
 * the header view, which it wraps in its own binding, and nine TextViews. The private constructor
 * then stores them in final fields. Binding fails as a whole on the first id not found, so a
 * returned instance never holds a missing view.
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

public final class ActivityPublishBiographicalNotesBinding implements ViewBinding {
  /**
   * Holds the root that bind casts to LinearLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etIntroduction;

  /**
   * Holds the binding built from the header view; the header's inner views are read through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvDriveAge;

  @NonNull
  public final TextView tvDriveLicenseLevel;

  @NonNull
  public final TextView tvIntroductionLength;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWorkCity;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned non-null,
   * so no field here is ever null.
   */
  private ActivityPublishBiographicalNotesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContactName, @NonNull EditText etIntroduction,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull TextView tvBirth,
      @NonNull TextView tvContactPhone, @NonNull TextView tvDriveAge,
      @NonNull TextView tvDriveLicenseLevel, @NonNull TextView tvIntroductionLength,
      @NonNull TextView tvPublish, @NonNull TextView tvSalary, @NonNull TextView tvSex,
      @NonNull TextView tvWorkCity) {
    this.rootView = rootView;
    this.etContactName = etContactName;
    this.etIntroduction = etIntroduction;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.tvBirth = tvBirth;
    this.tvContactPhone = tvContactPhone;
    this.tvDriveAge = tvDriveAge;
    this.tvDriveLicenseLevel = tvDriveLicenseLevel;
    this.tvIntroductionLength = tvIntroductionLength;
    this.tvPublish = tvPublish;
    this.tvSalary = tvSalary;
    this.tvSex = tvSex;
    this.tvWorkCity = tvWorkCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes are not resolved against any container until
   * the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityPublishBiographicalNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBiographicalNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it, but attaching waits for
    // the step below. If inflate attached the root itself, it would return the parent, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.activity_publish_biographical_notes, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBiographicalNotesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break inside this labeled block skips the return and lands on the exception below, with
    // id still holding the lookup that failed.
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

      id = R.id.layoutHeaderTitle;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The header is found as a plain View and handed to its own binding, which resolves the
      // header's inner views.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.tvBirth;
      TextView tvBirth = rootView.findViewById(id);
      if (tvBirth == null) {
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

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvWorkCity;
      TextView tvWorkCity = rootView.findViewById(id);
      if (tvWorkCity == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeed. The cast needs the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityPublishBiographicalNotesBinding((LinearLayout) rootView, etContactName,
          etIntroduction, binding_layoutHeaderTitle, tvBirth, tvContactPhone, tvDriveAge,
          tvDriveLicenseLevel, tvIntroductionLength, tvPublish, tvSalary, tvSex, tvWorkCity);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if tvSex
    // is absent, id still equals R.id.tvSex and the message ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
