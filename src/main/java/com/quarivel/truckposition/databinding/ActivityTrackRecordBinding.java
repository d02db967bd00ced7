/*
 * Gives typed access to the activity_track_record layout, whose two required views are a
 * RecyclerView and a TextView. inflate builds the tree from that layout and passes its root to
 * bind, which looks both ids up in turn and either returns a binding or throws, naming the first
 * one missing.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityTrackRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final TextView tvSelectYear;

  private ActivityTrackRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMonth, @NonNull TextView tvSelectYear) {
    this.rootView = rootView;
    this.rvMonth = rvMonth;
    this.tvSelectYear = tvSelectYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_track_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackRecordBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.rv_month;
      RecyclerView rvMonth = rootView.findViewById(id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.tv_select_year;
      TextView tvSelectYear = rootView.findViewById(id);
      if (tvSelectYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; rvMonth is checked first, so if both views
      // are absent the error names rv_month.
      return new ActivityTrackRecordBinding((LinearLayout) rootView, rvMonth, tvSelectYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
