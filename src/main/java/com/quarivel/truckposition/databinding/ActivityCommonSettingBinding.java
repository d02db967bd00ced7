/*
 * Binds the activity_common_setting layout, which has one image view and the shared header
 * include, and exposes them as typed fields. inflate creates the view tree and delegates to bind.
 * bind looks up each required child in turn and stops at the first one that is missing.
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

public final class ActivityCommonSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTurn;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  private ActivityCommonSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTurn,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle) {
    this.rootView = rootView;
    this.ivTurn = ivTurn;
    this.layoutHeaderTitle = layoutHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so both paths end in bind, and
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivTurn;
      ImageView ivTurn = rootView.findViewById(R.id.ivTurn);
      if (ivTurn == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(R.id.layout_header_title);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // Wrapping the include gives typed access to the header's children through
      // layoutHeaderTitle.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      return new ActivityCommonSettingBinding((LinearLayout) rootView, ivTurn,
          binding_layoutHeaderTitle);
    }
    // This point is reached only through a break, and id still holds the last id tried, so the
    // message names the first missing view, for example the ivTurn id when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
