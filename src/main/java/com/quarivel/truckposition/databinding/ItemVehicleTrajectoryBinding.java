/*
 * Binds a list row whose root is a LinearLayout with three text views, giving typed references to
 * each. The inflate overloads inflate the row and then pass it to bind, and bind can also be
 * called directly on an existing row. bind checks the three children in declaration order and
 * throws on the first one that is missing, so a fully built binding always has all three views.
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

public final class ItemVehicleTrajectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtm;

  @NonNull
  public final TextView tvEtm;

  @NonNull
  public final TextView tvVno;

  private ItemVehicleTrajectoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtm,
      @NonNull TextView tvEtm, @NonNull TextView tvVno) {
    this.rootView = rootView;
    this.tvBtm = tvBtm;
    this.tvEtm = tvEtm;
    this.tvVno = tvVno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleTrajectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from the parent
    // without being added yet; addView below does the attaching only on request.
    View root = inflater.inflate(R.layout.item_vehicle_trajectory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleTrajectoryBinding bind(@NonNull View rootView) {
    int id;
    // If several IDs are missing, only the first in this order is reported: with tv_etm and tv_vno
    // both absent, the check on tv_etm breaks first and the message names it.
    missingId: {
      id = R.id.tv_btm;
      TextView tvBtm = rootView.findViewById(id);
      if (tvBtm == null) {
        break missingId;
      }

      id = R.id.tv_etm;
      TextView tvEtm = rootView.findViewById(id);
      if (tvEtm == null) {
        break missingId;
      }

      id = R.id.tv_vno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemVehicleTrajectoryBinding((LinearLayout) rootView, tvBtm, tvEtm, tvVno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
