/*
 * Holds direct references to the fourteen child views of the view_device_location_info layout,
 * whose root must be a LinearLayout. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks each child up by id in a fixed order. It either returns a
 * binding holding all of them or throws on the first one it cannot find. Callers reach the views
 * through the public final fields and the tree through getRoot, and nothing is looked up again
 * after bind returns.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewDeviceLocationInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBaiduLogo;

  @NonNull
  public final ImageView ivEquipmentSignal;

  @NonNull
  public final ImageView ivSatelliteSignal;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llLocationInfo;

  @NonNull
  public final ProgressBar pbElectric;

  @NonNull
  public final TextView tvAdr;

  @NonNull
  public final TextView tvDrc;

  @NonNull
  public final TextView tvElectric;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvEquipmentStatus;

  @NonNull
  public final TextView tvLocationType;

  @NonNull
  public final TextView tvSpd;

  @NonNull
  public final TextView tvUtc;

  /**
   * Private, so bind is the only way to create an instance, and each argument it passes has
   * already been checked non-null.
   */
  private ViewDeviceLocationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBaiduLogo, @NonNull ImageView ivEquipmentSignal,
      @NonNull ImageView ivSatelliteSignal, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llLocationInfo, @NonNull ProgressBar pbElectric, @NonNull TextView tvAdr,
      @NonNull TextView tvDrc, @NonNull TextView tvElectric, @NonNull TextView tvEquipmentName,
      @NonNull TextView tvEquipmentStatus, @NonNull TextView tvLocationType,
      @NonNull TextView tvSpd, @NonNull TextView tvUtc) {
    this.rootView = rootView;
    this.ivBaiduLogo = ivBaiduLogo;
    this.ivEquipmentSignal = ivEquipmentSignal;
    this.ivSatelliteSignal = ivSatelliteSignal;
    this.llClose = llClose;
    this.llLocationInfo = llLocationInfo;
    this.pbElectric = pbElectric;
    this.tvAdr = tvAdr;
    this.tvDrc = tvDrc;
    this.tvElectric = tvElectric;
    this.tvEquipmentName = tvEquipmentName;
    this.tvEquipmentStatus = tvEquipmentStatus;
    this.tvLocationType = tvLocationType;
    this.tvSpd = tvSpd;
    this.tvUtc = tvUtc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ViewDeviceLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent, if given, only supplies layout params for
    // the root. Attaching by hand below means bind is handed the layout root itself, not the
    // parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.view_device_location_info, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceLocationInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // Lookups run in this fixed order. If the first three are found but R.id.llClose is not, id
    // still holds R.id.llClose when the block is left, so the exception names that view and no
    // later id is searched.
    missingId: {
      id = R.id.iv_baidu_logo;
      ImageView ivBaiduLogo = rootView.findViewById(id);
      if (ivBaiduLogo == null) {
        break missingId;
      }

      id = R.id.ivEquipmentSignal;
      ImageView ivEquipmentSignal = rootView.findViewById(id);
      if (ivEquipmentSignal == null) {
        break missingId;
      }

      id = R.id.ivSatelliteSignal;
      ImageView ivSatelliteSignal = rootView.findViewById(id);
      if (ivSatelliteSignal == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_location_info;
      LinearLayout llLocationInfo = rootView.findViewById(id);
      if (llLocationInfo == null) {
        break missingId;
      }

      id = R.id.pbElectric;
      ProgressBar pbElectric = rootView.findViewById(id);
      if (pbElectric == null) {
        break missingId;
      }

      id = R.id.tvAdr;
      TextView tvAdr = rootView.findViewById(id);
      if (tvAdr == null) {
        break missingId;
      }

      id = R.id.tvDrc;
      TextView tvDrc = rootView.findViewById(id);
      if (tvDrc == null) {
        break missingId;
      }

      id = R.id.tvElectric;
      TextView tvElectric = rootView.findViewById(id);
      if (tvElectric == null) {
        break missingId;
      }

      id = R.id.tvEquipmentName;
      TextView tvEquipmentName = rootView.findViewById(id);
      if (tvEquipmentName == null) {
        break missingId;
      }

      id = R.id.tvEquipmentStatus;
      TextView tvEquipmentStatus = rootView.findViewById(id);
      if (tvEquipmentStatus == null) {
        break missingId;
      }

      id = R.id.tvLocationType;
      TextView tvLocationType = rootView.findViewById(id);
      if (tvLocationType == null) {
        break missingId;
      }

      id = R.id.tvSpd;
      TextView tvSpd = rootView.findViewById(id);
      if (tvSpd == null) {
        break missingId;
      }

      id = R.id.tvUtc;
      TextView tvUtc = rootView.findViewById(id);
      if (tvUtc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with a
      // ClassCastException even when every child was found.
      return new ViewDeviceLocationInfoBinding((LinearLayout) rootView, ivBaiduLogo,
          ivEquipmentSignal, ivSatelliteSignal, llClose, llLocationInfo, pbElectric, tvAdr, tvDrc,
          tvElectric, tvEquipmentName, tvEquipmentStatus, tvLocationType, tvSpd, tvUtc);
    }
    // Reached only through a break. The id is turned into its resource name so the message
    // identifies the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
