/*
 * Wraps the view_switch_track_play layout, whose ConstraintLayout root holds two ImageViews, a
 * LinearLayout and a TextView that are exposed as final fields. The inflate overloads build the
 * tree and call bind. bind resolves the four children by id in field order and throws on the first
 * one it cannot find, so a returned binding never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewSwitchTrackPlayBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts the given view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBaiduLogo;

  @NonNull
  public final ImageView ivChangeType;

  @NonNull
  public final LinearLayout llChangeType;

  @NonNull
  public final TextView tvChangeType;

  private ViewSwitchTrackPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBaiduLogo, @NonNull ImageView ivChangeType,
      @NonNull LinearLayout llChangeType, @NonNull TextView tvChangeType) {
    this.rootView = rootView;
    this.ivBaiduLogo = ivBaiduLogo;
    this.ivChangeType = ivChangeType;
    this.llChangeType = llChangeType;
    this.tvChangeType = tvChangeType;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchTrackPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwitchTrackPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_switch_track_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitchTrackPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids here are snake_case while fields are camelCase; for example,
      // R.id.iv_baidu_logo is stored in ivBaiduLogo.
      id = R.id.iv_baidu_logo;
      ImageView ivBaiduLogo = rootView.findViewById(id);
      if (ivBaiduLogo == null) {
        break missingId;
      }

      id = R.id.iv_change_type;
      ImageView ivChangeType = rootView.findViewById(id);
      if (ivChangeType == null) {
        break missingId;
      }

      id = R.id.ll_change_type;
      LinearLayout llChangeType = rootView.findViewById(id);
      if (llChangeType == null) {
        break missingId;
      }

      id = R.id.tv_change_type;
      TextView tvChangeType = rootView.findViewById(id);
      if (tvChangeType == null) {
        break missingId;
      }

      return new ViewSwitchTrackPlayBinding((ConstraintLayout) rootView, ivBaiduLogo, ivChangeType,
          llChangeType, tvChangeType);
    }
    // For example, a layout with iv_baidu_logo but no iv_change_type fails at the second lookup,
    // and the message ends in id/iv_change_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
