/*
 * Gives typed access to the views of the listitem_location_record layout: a ConstraintLayout root
 * holding four text views and one plain View. The inflate overloads inflate the layout and hand
 * its root to bind. bind finds each child by its snake_case resource ID and builds the instance
 * through the private constructor once all five are found. A missing child stops bind with a
 * NullPointerException naming that ID.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemLocationRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLicensePlateNo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so the layout may use any view class for v_line and the assignment in
   * bind still succeeds.
   */
  @NonNull
  public final View vLine;

  private ListitemLocationRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvLicensePlateNo,
      @NonNull TextView tvLocation, @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvLicensePlateNo = tvLicensePlateNo;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemLocationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLocationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, so the returned
    // root stays the layout's own top view.
    View root = inflater.inflate(R.layout.listitem_location_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLocationRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Resource IDs here are snake_case (tv_create_time) while the fields are camelCase
      // (tvCreateTime). If an ID is renamed in the layout, this reference breaks at compile time.
      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_no;
      TextView tvLicensePlateNo = rootView.findViewById(id);
      if (tvLicensePlateNo == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the root of listitem_location_record to be a ConstraintLayout; any other
      // root type throws ClassCastException here.
      return new ListitemLocationRecordBinding((ConstraintLayout) rootView, tvCreateTime,
          tvLicensePlateNo, tvLocation, tvTime, vLine);
    }
    // id is the ID whose lookup failed, and getResourceName converts it to the package:id/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
