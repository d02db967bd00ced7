/*
 * Binds the activity_check_license layout to an image view and the included header. inflate
 * creates the tree and delegates to bind. bind looks up ivLicense, then layout_header_title, wraps
 * the header, and passes both to the private constructor. A missing id ends binding with an
 * exception that names it.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityCheckLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLicense;

  /**
   * Holds the binding that LayoutHeaderTitleBinding.bind built from the view with id
   * layout_header_title.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  private ActivityCheckLicenseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLicense,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle) {
    this.rootView = rootView;
    this.ivLicense = ivLicense;
    this.layoutHeaderTitle = layoutHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, addView adds the root, so parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_check_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckLicenseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // ivLicense is checked first, so when both views are missing the message names ivLicense.
    missingId: {
      id = R.id.ivLicense;
      ImageView ivLicense = rootView.findViewById(id);
      if (ivLicense == null) {
        break missingId;
      }

      // Found by the snake-case id, unlike layouts that use layoutHeaderTitle.
      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      // Casts the root to LinearLayout only after both lookups succeed.
      return new ActivityCheckLicenseBinding((LinearLayout) rootView, ivLicense,
          binding_layoutHeaderTitle);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
