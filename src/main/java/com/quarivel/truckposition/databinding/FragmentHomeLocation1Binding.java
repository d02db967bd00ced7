/*
 * Binds the layout fragment_home_location1: a map, location and error text, a time label, a close
 * row, a newcomer award image and an included bottom button bar. bind checks six direct views and
 * then the include root, which it binds through ViewHomeBottomBtnBinding, before casting the root
 * to FrameLayout and building the object. Any missing id stops it with a NullPointerException that
 * names that id.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.quarivel.truckposition.R;

/**
 * Uses the same ViewHomeBottomBtnBinding class as FragmentHomeLocation0Binding, so a change to
 * that class's bind affects both screens.
 */
public final class FragmentHomeLocation1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGetNewcomerAward;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llLocationInfo;

  @NonNull
  public final MapView mv1;

  @NonNull
  public final TextView tvLocationError;

  @NonNull
  public final TextView tvUtc;

  @NonNull
  public final ViewHomeBottomBtnBinding viewHomeBottomBtn;

  private FragmentHomeLocation1Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGetNewcomerAward, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llLocationInfo, @NonNull MapView mv1,
      @NonNull TextView tvLocationError, @NonNull TextView tvUtc,
      @NonNull ViewHomeBottomBtnBinding viewHomeBottomBtn) {
    this.rootView = rootView;
    this.ivGetNewcomerAward = ivGetNewcomerAward;
    this.llClose = llClose;
    this.llLocationInfo = llLocationInfo;
    this.mv1 = mv1;
    this.tvLocationError = tvLocationError;
    this.tvUtc = tvUtc;
    this.viewHomeBottomBtn = viewHomeBottomBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLocation1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not applied until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLocation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_location1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLocation1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivGetNewcomerAward;
      ImageView ivGetNewcomerAward = rootView.findViewById(id);
      if (ivGetNewcomerAward == null) {
        break missingId;
      }

      // Resource ids here use underscores, such as ll_close, while the fields use camel case, such
      // as llClose. The error message names the underscore form.
      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_location_info;
      LinearLayout llLocationInfo = rootView.findViewById(id);
      if (llLocationInfo == null) {
        break missingId;
      }

      id = R.id.mv1;
      MapView mv1 = rootView.findViewById(id);
      if (mv1 == null) {
        break missingId;
      }

      id = R.id.tv_location_error;
      TextView tvLocationError = rootView.findViewById(id);
      if (tvLocationError == null) {
        break missingId;
      }

      id = R.id.tv_utc;
      TextView tvUtc = rootView.findViewById(id);
      if (tvUtc == null) {
        break missingId;
      }

      // Only the include's root is checked here. Its inner views are checked by
      // ViewHomeBottomBtnBinding.bind on the next step, which throws by itself if one of them is
      // missing.
      id = R.id.view_home_bottom_btn;
      View viewHomeBottomBtn = rootView.findViewById(id);
      if (viewHomeBottomBtn == null) {
        break missingId;
      }
      ViewHomeBottomBtnBinding binding_viewHomeBottomBtn = ViewHomeBottomBtnBinding.bind(viewHomeBottomBtn);

      return new FragmentHomeLocation1Binding((FrameLayout) rootView, ivGetNewcomerAward, llClose,
          llLocationInfo, mv1, tvLocationError, tvUtc, binding_viewHomeBottomBtn);
    }
    // Reached only through a break, so id names the first absent view among the seven lookups, in
    // the order they appear above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
