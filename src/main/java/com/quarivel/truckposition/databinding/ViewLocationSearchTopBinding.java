/*
 * Binds the location-search top bar layout. `inflate` builds `view_location_search_top` and passes
 * the root to `bind`, which finds a LinearLayout, a RelativeLayout and three TextViews by id. Both
 * `getRoot` and `llTop` return the same root LinearLayout.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewLocationSearchTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSwitchLocation;

  /**
   * Aliases `rootView`; `bind` fills it from the root, not by lookup.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlJscc;

  @NonNull
  public final TextView tvJscc;

  @NonNull
  public final TextView tvJzcc;

  @NonNull
  public final TextView tvVno;

  private ViewLocationSearchTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSwitchLocation, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlJscc, @NonNull TextView tvJscc, @NonNull TextView tvJzcc,
      @NonNull TextView tvVno) {
    this.rootView = rootView;
    this.llSwitchLocation = llSwitchLocation;
    this.llTop = llTop;
    this.rlJscc = rlJscc;
    this.tvJscc = tvJscc;
    this.tvJzcc = tvJzcc;
    this.tvVno = tvVno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` only shapes the root's layout params. When `attachToParent` is true,
    // `parent` must be non-null, or `addView` throws.
    View root = inflater.inflate(R.layout.view_location_search_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationSearchTopBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves `id` naming the first absent view.
    // For example, if `ll_switch_location` and `rl_jscc` exist but `tv_jscc` does not, the
    // exception names `tv_jscc`.
    missingId: {
      id = R.id.ll_switch_location;
      LinearLayout llSwitchLocation = (LinearLayout) rootView.findViewById(id);
      if (llSwitchLocation == null) {
        break missingId;
      }

      // The root carries this id, so it is cast directly, and `id` keeps its previous value.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.rl_jscc;
      RelativeLayout rlJscc = (RelativeLayout) rootView.findViewById(id);
      if (rlJscc == null) {
        break missingId;
      }

      id = R.id.tv_jscc;
      TextView tvJscc = (TextView) rootView.findViewById(id);
      if (tvJscc == null) {
        break missingId;
      }

      id = R.id.tv_jzcc;
      TextView tvJzcc = (TextView) rootView.findViewById(id);
      if (tvJzcc == null) {
        break missingId;
      }

      id = R.id.tv_vno;
      TextView tvVno = (TextView) rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewLocationSearchTopBinding((LinearLayout) rootView, llSwitchLocation, llTop,
          rlJscc, tvJscc, tvJzcc, tvVno);
    }
    // Converts the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
