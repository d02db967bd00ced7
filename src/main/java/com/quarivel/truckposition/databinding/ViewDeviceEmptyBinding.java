/*
 * Binds the view_device_empty layout: a LinearLayout root, exposed both through getRoot and as
 * llEmpty, and one required TextView, tvBindDevice. bind fails with a NullPointerException naming
 * the ID when that TextView is absent.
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

public final class ViewDeviceEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvBindDevice;

  private ViewDeviceEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull TextView tvBindDevice) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.tvBindDevice = tvBindDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_device_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llEmpty is the root cast, not a lookup, so it cannot be null and is the same object
      // getRoot returns. A root of another type throws ClassCastException here, before the child
      // is searched.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.tvBindDevice;
      TextView tvBindDevice = rootView.findViewById(id);
      if (tvBindDevice == null) {
        break missingId;
      }

      return new ViewDeviceEmptyBinding((LinearLayout) rootView, llEmpty, tvBindDevice);
    }
    // Only reached through the break above, so id is R.id.tvBindDevice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
