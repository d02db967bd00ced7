/*
 * Gives typed access to the views of one listitem_not_vehicle_auth row: the llDelete container and
 * the tvVin and tvVno text views. Both inflate overloads end in bind, and bind is the only caller
 * of the private constructor. bind looks up each child by id before building the object, so every
 * public field is non-null once an instance exists.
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

public final class ListitemNotVehicleAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvVno;

  private ListitemNotVehicleAuthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull TextView tvVin, @NonNull TextView tvVno) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.tvVin = tvVin;
    this.tvVno = tvVno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNotVehicleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNotVehicleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachment is done by hand on the
    // next lines. attachToParent may therefore be true only when parent is non-null.
    View root = inflater.inflate(R.layout.listitem_not_vehicle_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNotVehicleAuthBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order inside a labelled block. If llDelete is found but tvVin is
    // not, the break leaves id at R.id.tvVin, and tvVno is never searched for.
    missingId: {
      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tvVin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.tvVno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      return new ListitemNotVehicleAuthBinding((LinearLayout) rootView, llDelete, tvVin, tvVno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
