/*
 * Binds a LinearLayout-rooted view with a close image and two text views, giving typed references
 * to all three. The inflate overloads inflate the layout and pass it to bind, which can also be
 * used on a view inflated elsewhere. bind looks the children up in declaration order and throws on
 * the first one it cannot find, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class LayoutInfowindowTruckPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvTime;

  private LayoutInfowindowTruckPointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvMinutes, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvMinutes = tvMinutes;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfowindowTruckPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfowindowTruckPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent; the actual attach
    // is done by addView below and only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_infowindow_truck_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfowindowTruckPointBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared error path, where id still holds the failing ID; if
    // ivClose and tv_time are both missing, the message names ivClose because it is checked first.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = rootView.findViewById(id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new LayoutInfowindowTruckPointBinding((LinearLayout) rootView, ivClose, tvMinutes,
          tvTime);
    }
    // getResourceName turns the numeric ID into its full resource name so the error identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
