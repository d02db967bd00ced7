/*
 * Binds the historical location main screen, whose root is a FrameLayout holding two included
 * sub-layouts. bind finds the header and the main content view, wraps each in its own binding, and
 * returns an instance whose root is cast to FrameLayout. If either id is absent, it throws a
 * NullPointerException naming the id.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityHistoricalLocationMainBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots on the other screens, this root is a FrameLayout, and bind casts
   * it to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  /**
   * The main content is reached only through this nested binding; this class keeps no direct
   * widget fields.
   */
  @NonNull
  public final ViewHistoricalLocationMainBinding viewHistoricalLocationMain;

  private ActivityHistoricalLocationMainBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull ViewHistoricalLocationMainBinding viewHistoricalLocationMain) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.viewHistoricalLocationMain = viewHistoricalLocationMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoricalLocationMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricalLocationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned view is the layout root that bind expects,
    // whether or not a parent is given.
    View root = inflater.inflate(R.layout.activity_historical_location_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricalLocationMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run header first, then main content, and the first null found decides which id is
    // reported.
    missingId: {
      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.view_historical_location_main;
      View viewHistoricalLocationMain = rootView.findViewById(id);
      if (viewHistoricalLocationMain == null) {
        break missingId;
      }
      ViewHistoricalLocationMainBinding binding_viewHistoricalLocationMain = ViewHistoricalLocationMainBinding.bind(viewHistoricalLocationMain);

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityHistoricalLocationMainBinding((FrameLayout) rootView,
          binding_layoutHeaderTitle, binding_viewHistoricalLocationMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
