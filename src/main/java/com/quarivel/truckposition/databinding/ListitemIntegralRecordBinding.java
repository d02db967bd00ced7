/*
 * Holds typed references to the listitem_integral_record layout: four TextViews, one divider-like
 * View and the LinearLayout root. Both inflate overloads inflate without attaching, add the root
 * to the parent only on request, and then call bind. bind finds each child by id and builds the
 * instance, or throws a NullPointerException that names the first id it could not find.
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

public final class ListitemIntegralRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRewardDesc;

  @NonNull
  public final TextView tvRewardStatus;

  @NonNull
  public final TextView tvRewardType;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Declared as plain View, so only View methods, such as changing visibility, are available
   * without a cast.
   */
  @NonNull
  public final View vLine;

  private ListitemIntegralRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRewardDesc, @NonNull TextView tvRewardStatus,
      @NonNull TextView tvRewardType, @NonNull TextView tvUseTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvRewardDesc = tvRewardDesc;
    this.tvRewardStatus = tvRewardStatus;
    this.tvRewardType = tvRewardType;
    this.tvUseTime = tvUseTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; otherwise inflate would return the parent rather
    // than this layout's root.
    View root = inflater.inflate(R.layout.listitem_integral_record, parent, false);
    // A true flag with a null parent fails here, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemIntegralRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. A break therefore leaves the missing id in id for the
    // message below, and lookups after the first failure are skipped.
    missingId: {
      id = R.id.tvRewardDesc;
      TextView tvRewardDesc = rootView.findViewById(id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      id = R.id.tvRewardStatus;
      TextView tvRewardStatus = rootView.findViewById(id);
      if (tvRewardStatus == null) {
        break missingId;
      }

      id = R.id.tvRewardType;
      TextView tvRewardType = rootView.findViewById(id);
      if (tvRewardType == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      TextView tvUseTime = rootView.findViewById(id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout whose root has another type
      // throws ClassCastException here.
      return new ListitemIntegralRecordBinding((LinearLayout) rootView, tvRewardDesc,
          tvRewardStatus, tvRewardType, tvUseTime, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
