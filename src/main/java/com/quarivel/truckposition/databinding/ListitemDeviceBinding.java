/*
 * Binds the device list-item layout to an option image, seven text views and a plain status view.
 * inflate builds the tree from the layout and passes its root to bind. bind resolves each child by
 * id in field order and returns them with the LinearLayout root. If a child is not found, bind
 * stops there and throws a NullPointerException that names the first missing id.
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

public final class ListitemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpt;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvEquipmentStatus;

  @NonNull
  public final TextView tvEquipmentType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTruck;

  /**
   * Held as a plain View, so any view type with this id satisfies the lookup; no cast is applied
   * to it.
   */
  @NonNull
  public final View vEquipmentStatus;

  /**
   * Private: bind is the only caller, and it has already confirmed each argument was found.
   */
  private ListitemDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOpt,
      @NonNull TextView tvEquipmentName, @NonNull TextView tvEquipmentStatus,
      @NonNull TextView tvEquipmentType, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationType, @NonNull TextView tvRemark, @NonNull TextView tvTruck,
      @NonNull View vEquipmentStatus) {
    this.rootView = rootView;
    this.ivOpt = ivOpt;
    this.tvEquipmentName = tvEquipmentName;
    this.tvEquipmentStatus = tvEquipmentStatus;
    this.tvEquipmentType = tvEquipmentType;
    this.tvLocation = tvLocation;
    this.tvLocationType = tvLocationType;
    this.tvRemark = tvRemark;
    this.tvTruck = tvTruck;
    this.vEquipmentStatus = vEquipmentStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does it when requested, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Nine lookups run from ivOpt to vEquipmentStatus. If tvLocation and tvTruck were both absent,
    // id would hold R.id.tvLocation on exit, so only that one is named.
    missingId: {
      id = R.id.ivOpt;
      ImageView ivOpt = rootView.findViewById(id);
      if (ivOpt == null) {
        break missingId;
      }

      id = R.id.tvEquipmentName;
      // As with every typed lookup here, the generic findViewById casts on assignment. A view with
      // this id that is not a TextView throws ClassCastException rather than being reported as
      // missing.
      TextView tvEquipmentName = rootView.findViewById(id);
      if (tvEquipmentName == null) {
        break missingId;
      }

      id = R.id.tvEquipmentStatus;
      TextView tvEquipmentStatus = rootView.findViewById(id);
      if (tvEquipmentStatus == null) {
        break missingId;
      }

      id = R.id.tvEquipmentType;
      TextView tvEquipmentType = rootView.findViewById(id);
      if (tvEquipmentType == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationType;
      TextView tvLocationType = rootView.findViewById(id);
      if (tvLocationType == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTruck;
      TextView tvTruck = rootView.findViewById(id);
      if (tvTruck == null) {
        break missingId;
      }

      id = R.id.vEquipmentStatus;
      View vEquipmentStatus = rootView.findViewById(id);
      if (vEquipmentStatus == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after every child is found, so a missing
      // child is reported before a wrong root type.
      return new ListitemDeviceBinding((LinearLayout) rootView, ivOpt, tvEquipmentName,
          tvEquipmentStatus, tvEquipmentType, tvLocation, tvLocationType, tvRemark, tvTruck,
          vEquipmentStatus);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
