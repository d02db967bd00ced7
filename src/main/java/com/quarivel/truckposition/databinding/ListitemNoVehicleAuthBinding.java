/*
 * Binds the listitem_no_vehicle_auth layout: a LinearLayout root with three TextViews. Both
 * inflate overloads inflate without attaching, optionally add the root to the parent, and then
 * call bind. bind looks up tvCheck, tvRefresh and tvVno in that order. It returns an instance with
 * all three set, or throws a NullPointerException naming the first id it cannot find.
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

public final class ListitemNoVehicleAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvVno;

  /**
   * Private so that bind, which checks each view for null, is the only way to create an instance.
   * All three views are TextViews, so an argument swap in bind would compile silently.
   */
  private ListitemNoVehicleAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCheck,
      @NonNull TextView tvRefresh, @NonNull TextView tvVno) {
    this.rootView = rootView;
    this.tvCheck = tvCheck;
    this.tvRefresh = tvRefresh;
    this.tvVno = tvVno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNoVehicleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNoVehicleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the inflated root. The parent is still used to build matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.listitem_no_vehicle_auth, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNoVehicleAuthBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the remaining lookups and the return, and falls through to the
    // error code below with id holding the missing one.
    missingId: {
      id = R.id.tvCheck;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvVno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new ListitemNoVehicleAuthBinding((LinearLayout) rootView, tvCheck, tvRefresh, tvVno);
    }
    // Converts the numeric id to its resource name so that the message points to the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
