/*
 * Inflates or wraps the violation inquiry detail list row and exposes its six text views as typed
 * final fields, so a caller can fill in a row without looking views up again. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. It builds the holder
 * only when every child is found. The root must be a LinearLayout, and a row missing any child
 * fails with an exception that names the missing id instead of leaving a field null.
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

/**
 * Every field is assigned once in the private constructor, so instances come only from inflate or
 * bind and always hold all six views.
 */
public final class ListitemViolationInquiryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFines;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPenaltyPoint;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ListitemViolationInquiryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFines, @NonNull TextView tvLocation, @NonNull TextView tvPenaltyPoint,
      @NonNull TextView tvReason, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvFines = tvFines;
    this.tvLocation = tvLocation;
    this.tvPenaltyPoint = tvPenaltyPoint;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemViolationInquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemViolationInquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // while the check below decides on attaching; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.listitem_violation_inquiry_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemViolationInquiryDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is set before each lookup, a break leaves it on the view that failed: if tv_fines
    // is found but tv_location is not, the exception names tv_location and the later ids are never
    // checked.
    missingId: {
      id = R.id.tv_fines;
      TextView tvFines = rootView.findViewById(id);
      if (tvFines == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_penalty_point;
      TextView tvPenaltyPoint = rootView.findViewById(id);
      if (tvPenaltyPoint == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ListitemViolationInquiryDetailBinding((LinearLayout) rootView, tvFines, tvLocation,
          tvPenaltyPoint, tvReason, tvStatus, tvTime);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
