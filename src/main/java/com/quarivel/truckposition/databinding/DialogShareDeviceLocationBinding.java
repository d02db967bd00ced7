/*
 * Holds typed references to the views of the dialog_share_device_location layout: a date-selection
 * row and its text under a LinearLayout root. inflate passes the new tree to bind. bind fills both
 * final fields or throws before any holder is built, so a returned binding never has null
 * children.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogShareDeviceLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final TextView tvSelectDate;

  private DialogShareDeviceLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectDate, @NonNull TextView tvSelectDate) {
    this.rootView = rootView;
    this.llSelectDate = llSelectDate;
    this.tvSelectDate = tvSelectDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareDeviceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are ignored until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareDeviceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_device_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareDeviceLocationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // llSelectDate is checked before tvSelectDate, so if both are absent the error names
      // llSelectDate.
      id = R.id.llSelectDate;
      LinearLayout llSelectDate = rootView.findViewById(id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      TextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogShareDeviceLocationBinding((LinearLayout) rootView, llSelectDate,
          tvSelectDate);
    }
    // id still names the failed lookup; a missing tvSelectDate gives a message ending in
    // id/tvSelectDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
