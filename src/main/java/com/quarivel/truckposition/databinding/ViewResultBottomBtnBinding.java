/*
 * Wraps the view_result_bottom_btn layout, a LinearLayout whose eleven bound children (two
 * ImageViews, four LinearLayouts and five TextViews) become public final fields. The inflate
 * overloads build the tree and pass its root to bind, which looks each child up by id, in the same
 * order as the fields, before calling the private constructor. Any missing id makes bind throw
 * instead of returning, so a caller holding an instance can use every field without a null check.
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

public final class ViewResultBottomBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomBtn0;

  @NonNull
  public final ImageView ivShareLocation;

  @NonNull
  public final LinearLayout llBottomBtn0;

  @NonNull
  public final LinearLayout llCz;

  @NonNull
  public final LinearLayout llKf;

  @NonNull
  public final LinearLayout llShareLocation;

  @NonNull
  public final TextView tvBottomBtn0;

  @NonNull
  public final TextView tvBottomBtn1;

  @NonNull
  public final TextView tvBottomBtn2;

  @NonNull
  public final TextView tvFreeTrack;

  @NonNull
  public final TextView tvShareLocation;

  /**
   * Private: instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ViewResultBottomBtnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomBtn0, @NonNull ImageView ivShareLocation,
      @NonNull LinearLayout llBottomBtn0, @NonNull LinearLayout llCz, @NonNull LinearLayout llKf,
      @NonNull LinearLayout llShareLocation, @NonNull TextView tvBottomBtn0,
      @NonNull TextView tvBottomBtn1, @NonNull TextView tvBottomBtn2, @NonNull TextView tvFreeTrack,
      @NonNull TextView tvShareLocation) {
    this.rootView = rootView;
    this.ivBottomBtn0 = ivBottomBtn0;
    this.ivShareLocation = ivShareLocation;
    this.llBottomBtn0 = llBottomBtn0;
    this.llCz = llCz;
    this.llKf = llKf;
    this.llShareLocation = llShareLocation;
    this.tvBottomBtn0 = tvBottomBtn0;
    this.tvBottomBtn1 = tvBottomBtn1;
    this.tvBottomBtn2 = tvBottomBtn2;
    this.tvFreeTrack = tvFreeTrack;
    this.tvShareLocation = tvShareLocation;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResultBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResultBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_result_bottom_btn, parent, false);
    // When attaching, parent must be non-null. It was already used for layout params during
    // inflation, so addView only places the view in the hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResultBottomBtnBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups, each guarded by a break to the shared throw below. id is reassigned before
    // each one, so a layout lacking only llKf ends with id = R.id.llKf.
    missingId: {
      id = R.id.ivBottomBtn0;
      ImageView ivBottomBtn0 = rootView.findViewById(id);
      if (ivBottomBtn0 == null) {
        break missingId;
      }

      id = R.id.ivShareLocation;
      ImageView ivShareLocation = rootView.findViewById(id);
      if (ivShareLocation == null) {
        break missingId;
      }

      id = R.id.llBottomBtn0;
      LinearLayout llBottomBtn0 = rootView.findViewById(id);
      if (llBottomBtn0 == null) {
        break missingId;
      }

      id = R.id.llCz;
      LinearLayout llCz = rootView.findViewById(id);
      if (llCz == null) {
        break missingId;
      }

      id = R.id.llKf;
      LinearLayout llKf = rootView.findViewById(id);
      if (llKf == null) {
        break missingId;
      }

      id = R.id.llShareLocation;
      LinearLayout llShareLocation = rootView.findViewById(id);
      if (llShareLocation == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn0;
      TextView tvBottomBtn0 = rootView.findViewById(id);
      if (tvBottomBtn0 == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn1;
      TextView tvBottomBtn1 = rootView.findViewById(id);
      if (tvBottomBtn1 == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn2;
      TextView tvBottomBtn2 = rootView.findViewById(id);
      if (tvBottomBtn2 == null) {
        break missingId;
      }

      id = R.id.tvFreeTrack;
      TextView tvFreeTrack = rootView.findViewById(id);
      if (tvFreeTrack == null) {
        break missingId;
      }

      id = R.id.tvShareLocation;
      TextView tvShareLocation = rootView.findViewById(id);
      if (tvShareLocation == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout, even when every lookup succeeded.
      return new ViewResultBottomBtnBinding((LinearLayout) rootView, ivBottomBtn0, ivShareLocation,
          llBottomBtn0, llCz, llKf, llShareLocation, tvBottomBtn0, tvBottomBtn1, tvBottomBtn2,
          tvFreeTrack, tvShareLocation);
    }
    // Turns the int id into its resource name for the message. This runs only after a break, never
    // on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
