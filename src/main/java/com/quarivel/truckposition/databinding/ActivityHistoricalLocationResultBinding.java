/*
 * Wraps one inflated result-screen layout in an object whose final fields give typed access to its
 * views. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * required child by id, wraps the four included sub-layouts in their own binding classes, and only
 * then calls the private constructor. If any required id is absent, bind throws an exception
 * naming it, so a returned binding never holds a null field.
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

import com.baidu.mapapi.map.MapView;
import com.quarivel.truckposition.R;

public final class ActivityHistoricalLocationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityEnter;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShare1;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final MapView mv;

  @NonNull
  public final ViewActivityEnterBinding viewActivityEnter;

  @NonNull
  public final ViewHistoricalLocationInfoBinding viewHistoricalLocationInfo;

  @NonNull
  public final ViewMapChangeBinding viewMapChange;

  /**
   * Private, so bind is the only way to get an instance and its null checks always run first.
   */
  private ActivityHistoricalLocationResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityEnter, @NonNull ImageView ivShare, @NonNull ImageView ivShare1,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull MapView mv,
      @NonNull ViewActivityEnterBinding viewActivityEnter,
      @NonNull ViewHistoricalLocationInfoBinding viewHistoricalLocationInfo,
      @NonNull ViewMapChangeBinding viewMapChange) {
    this.rootView = rootView;
    this.ivActivityEnter = ivActivityEnter;
    this.ivShare = ivShare;
    this.ivShare1 = ivShare1;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.mv = mv;
    this.viewActivityEnter = viewActivityEnter;
    this.viewHistoricalLocationInfo = viewHistoricalLocationInfo;
    this.viewMapChange = viewMapChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoricalLocationResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricalLocationResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root, not the parent;
    // the parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_historical_location_result, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with NullPointerException, so the two
      // must be passed together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricalLocationResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the first view not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.iv_activity_enter;
      ImageView ivActivityEnter = rootView.findViewById(id);
      if (ivActivityEnter == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share1;
      ImageView ivShare1 = rootView.findViewById(id);
      if (ivShare1 == null) {
        break missingId;
      }

      id = R.id.layoutHeaderTitle;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The included layout's binding is built right after its view is found, so any exception it
      // raises comes before the ids below are checked.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.mv;
      MapView mv = rootView.findViewById(id);
      if (mv == null) {
        break missingId;
      }

      id = R.id.view_activity_enter;
      View viewActivityEnter = rootView.findViewById(id);
      if (viewActivityEnter == null) {
        break missingId;
      }
      ViewActivityEnterBinding binding_viewActivityEnter = ViewActivityEnterBinding.bind(viewActivityEnter);

      id = R.id.view_historical_location_info;
      View viewHistoricalLocationInfo = rootView.findViewById(id);
      if (viewHistoricalLocationInfo == null) {
        break missingId;
      }
      ViewHistoricalLocationInfoBinding binding_viewHistoricalLocationInfo = ViewHistoricalLocationInfoBinding.bind(viewHistoricalLocationInfo);

      id = R.id.view_map_change;
      View viewMapChange = rootView.findViewById(id);
      if (viewMapChange == null) {
        break missingId;
      }
      ViewMapChangeBinding binding_viewMapChange = ViewMapChangeBinding.bind(viewMapChange);

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityHistoricalLocationResultBinding((LinearLayout) rootView, ivActivityEnter,
          ivShare, ivShare1, binding_layoutHeaderTitle, mv, binding_viewActivityEnter,
          binding_viewHistoricalLocationInfo, binding_viewMapChange);
    }
    // Only reached by a break: e.g. with iv_share1 absent, id still holds R.id.iv_share1 and
    // getResourceName yields a package:id/iv_share1 name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
