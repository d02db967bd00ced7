/*
 * Binds the map-change layout. `inflate` builds `view_map_change` and hands its RelativeLayout
 * root to `bind`, which finds one ImageView and two TextViews by id and stores them in final
 * fields. If any of the three is absent, `bind` throws with that view's resource name.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewMapChangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBaiduLogo;

  @NonNull
  public final TextView tvMapNormal;

  @NonNull
  public final TextView tvMapSatellite;

  private ViewMapChangeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBaiduLogo,
      @NonNull TextView tvMapNormal, @NonNull TextView tvMapSatellite) {
    this.rootView = rootView;
    this.ivBaiduLogo = ivBaiduLogo;
    this.tvMapNormal = tvMapNormal;
    this.tvMapSatellite = tvMapSatellite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` only shapes the root's layout params. If `attachToParent` is true, `parent`
    // must be non-null, or `addView` throws.
    View root = inflater.inflate(R.layout.view_map_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so the break leaves `id` naming the first absent
    // view. For example, if `iv_baidu_logo` is found but `tv_map_normal` is not, `id` holds
    // `R.id.tv_map_normal` at the throw, and `tv_map_satellite` is never searched.
    missingId: {
      id = R.id.iv_baidu_logo;
      ImageView ivBaiduLogo = (ImageView) rootView.findViewById(id);
      if (ivBaiduLogo == null) {
        break missingId;
      }

      id = R.id.tv_map_normal;
      TextView tvMapNormal = (TextView) rootView.findViewById(id);
      if (tvMapNormal == null) {
        break missingId;
      }

      id = R.id.tv_map_satellite;
      TextView tvMapSatellite = (TextView) rootView.findViewById(id);
      if (tvMapSatellite == null) {
        break missingId;
      }

      // Throws ClassCastException if `rootView` is not a RelativeLayout.
      return new ViewMapChangeBinding((RelativeLayout) rootView, ivBaiduLogo, tvMapNormal,
          tvMapSatellite);
    }
    // `getResourceName` gives the package:type/name form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
