/*
 * Maps the listitem_track_record layout onto four required TextViews held with its LinearLayout
 * root. inflate loads the layout, optionally appends it to the parent, and passes the root to
 * bind. bind resolves each id in order and throws on the first one missing, so every returned
 * instance is complete.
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

public final class ListitemTrackRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLicensePlateNo;

  @NonNull
  public final TextView tvQueryTime;

  @NonNull
  public final TextView tvStartTime;

  private ListitemTrackRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEndTime,
      @NonNull TextView tvLicensePlateNo, @NonNull TextView tvQueryTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.tvEndTime = tvEndTime;
    this.tvLicensePlateNo = tvLicensePlateNo;
    this.tvQueryTime = tvQueryTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTrackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTrackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attach is false here. With true, the inflater would
    // return the parent instead of the new root.
    View root = inflater.inflate(R.layout.listitem_track_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTrackRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      // Two of the four ids, tv_license_plate_no and tv_start_time, use snake_case while their
      // fields are camelCase. Renaming these ids in the layout requires changing these lookups
      // too.
      id = R.id.tv_license_plate_no;
      TextView tvLicensePlateNo = rootView.findViewById(id);
      if (tvLicensePlateNo == null) {
        break missingId;
      }

      id = R.id.tvQueryTime;
      TextView tvQueryTime = rootView.findViewById(id);
      if (tvQueryTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, in the order the constructor
      // expects them.
      return new ListitemTrackRecordBinding((LinearLayout) rootView, tvEndTime, tvLicensePlateNo,
          tvQueryTime, tvStartTime);
    }
    // Only reached through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
