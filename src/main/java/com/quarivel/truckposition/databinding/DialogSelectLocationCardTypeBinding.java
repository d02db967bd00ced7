/*
 * Binds the dialog_select_location_card_type layout to typed fields: two ConstraintLayout rows
 * named for fuzzy and precise location, a close icon, and the text views tvJs and tvJz. The two
 * inflate overloads inflate the layout and hand off to bind, which looks up the five children by
 * id, fuzzy row first and tvJz last. The binding is built around the FrameLayout root only when
 * all five are found; otherwise a NullPointerException names the first id that was missing.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogSelectLocationCardTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clFuzzyLocation;

  @NonNull
  public final ConstraintLayout clPreciseLocation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvJz;

  private DialogSelectLocationCardTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clFuzzyLocation, @NonNull ConstraintLayout clPreciseLocation,
      @NonNull ImageView ivClose, @NonNull TextView tvJs, @NonNull TextView tvJz) {
    this.rootView = rootView;
    this.clFuzzyLocation = clFuzzyLocation;
    this.clPreciseLocation = clPreciseLocation;
    this.ivClose = ivClose;
    this.tvJs = tvJs;
    this.tvJz = tvJz;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLocationCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLocationCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent and false gives the root layout params for the parent's type;
    // attaching, if requested, is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_location_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLocationCardTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_fuzzy_location;
      // The generic result of findViewById is cast to ConstraintLayout on assignment, so an
      // element of another type under this id throws ClassCastException instead of reaching the
      // null check.
      ConstraintLayout clFuzzyLocation = rootView.findViewById(id);
      if (clFuzzyLocation == null) {
        break missingId;
      }

      id = R.id.cl_precise_location;
      ConstraintLayout clPreciseLocation = rootView.findViewById(id);
      if (clPreciseLocation == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvJs;
      TextView tvJs = rootView.findViewById(id);
      if (tvJs == null) {
        break missingId;
      }

      id = R.id.tvJz;
      TextView tvJz = rootView.findViewById(id);
      if (tvJz == null) {
        break missingId;
      }

      return new DialogSelectLocationCardTypeBinding((FrameLayout) rootView, clFuzzyLocation,
          clPreciseLocation, ivClose, tvJs, tvJz);
    }
    // getResourceName returns the full package:type/entry form, so the message shows both the
    // package and the id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
