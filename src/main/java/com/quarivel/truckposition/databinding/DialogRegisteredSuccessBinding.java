/*
 * Holds typed references to the close icon and the two location text views of the
 * dialog_registered_success layout. The one-argument inflate passes a null parent to the
 * three-argument one, which inflates and then hands the root to bind. bind finds all three views
 * or throws, so the private constructor only ever receives non-null views.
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

public final class DialogRegisteredSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so a layout whose root is
   * another class fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFuzzyLocation;

  @NonNull
  public final TextView tvPreciseLocation;

  private DialogRegisteredSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvFuzzyLocation,
      @NonNull TextView tvPreciseLocation) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvFuzzyLocation = tvFuzzyLocation;
    this.tvPreciseLocation = tvPreciseLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisteredSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and adding the view by hand only when attachToParent is
   * true still lets the root take its layout params from parent.
   */
  @NonNull
  public static DialogRegisteredSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_registered_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisteredSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // The order of checks decides what gets reported: if tv_fuzzy_location and tv_precise_location
    // are both missing, id still holds tv_fuzzy_location when the block is left, and that name
    // appears in the exception.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_fuzzy_location;
      TextView tvFuzzyLocation = rootView.findViewById(id);
      if (tvFuzzyLocation == null) {
        break missingId;
      }

      id = R.id.tv_precise_location;
      TextView tvPreciseLocation = rootView.findViewById(id);
      if (tvPreciseLocation == null) {
        break missingId;
      }

      return new DialogRegisteredSuccessBinding((LinearLayout) rootView, ivClose, tvFuzzyLocation,
          tvPreciseLocation);
    }
    // Reached only through a break, so id always names the first view the search failed to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
