/*
 * Gives typed access to the views of the listitem_add_vehicle row: a select icon and two text
 * views under a LinearLayout root. bind resolves the children in order ivSelect, tvAuthStatus,
 * tvVno, stopping at the first missing one. The two inflate overloads create the tree and delegate
 * to bind.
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

public final class ListitemAddVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Despite being a separate field, ll holds the root itself, so ll and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvVno;

  private ListitemAddVehicleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout ll, @NonNull TextView tvAuthStatus, @NonNull TextView tvVno) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ll = ll;
    this.tvAuthStatus = tvAuthStatus;
    this.tvVno = tvVno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the attachToParent branch does the adding and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.listitem_add_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAddVehicleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than findViewById, so it can never be the missing view
      // reported below.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_auth_status;
      TextView tvAuthStatus = rootView.findViewById(id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_vno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      return new ListitemAddVehicleBinding((LinearLayout) rootView, ivSelect, ll, tvAuthStatus,
          tvVno);
    }
    // The reported name is the full resource name of the failed id. For example, a missing tv_vno
    // yields a message ending in the package's id/tv_vno entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
