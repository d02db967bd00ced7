/*
 * Binds the view_bottom_vehicle_auth layout: a LinearLayout root with a single required TextView.
 * inflate creates the tree and bind looks up tv_bottom_msg. If it is absent, bind throws a
 * NullPointerException with the resource name; otherwise it stores the view with the root.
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

public final class ViewBottomVehicleAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomMsg;

  private ViewBottomVehicleAuthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomMsg) {
    this.rootView = rootView;
    this.tvBottomMsg = tvBottomMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomVehicleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomVehicleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_bottom_vehicle_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomVehicleAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bottom_msg;
      TextView tvBottomMsg = rootView.findViewById(id);
      if (tvBottomMsg == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root of another type surfaces as a
      // ClassCastException, not a missing-ID error.
      return new ViewBottomVehicleAuthBinding((LinearLayout) rootView, tvBottomMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
