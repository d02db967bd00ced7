/*
 * Wraps the violation query record list row and hands out its seven text views as final fields,
 * either by inflating the row layout or by binding a row that already exists. The inflate
 * overloads only produce the root view and pass it to bind. bind resolves the children in
 * declaration order and stops at the first id it cannot find, which it reports by resource name in
 * a NullPointerException. The result holds only views under a LinearLayout root, so getRoot
 * returns that root, ready to add to a list or attach to a parent.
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
 * Immutable after construction; the private constructor trusts bind to have checked every view for
 * null first.
 */
public final class ListitemViolationQueryRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFineTotal;

  @NonNull
  public final TextView tvIntegralTotal;

  @NonNull
  public final TextView tvRefreshData;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvToDetail;

  @NonNull
  public final TextView tvVno;

  private ListitemViolationQueryRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvFineTotal,
      @NonNull TextView tvIntegralTotal, @NonNull TextView tvRefreshData, @NonNull TextView tvTimes,
      @NonNull TextView tvToDetail, @NonNull TextView tvVno) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvFineTotal = tvFineTotal;
    this.tvIntegralTotal = tvIntegralTotal;
    this.tvRefreshData = tvRefreshData;
    this.tvTimes = tvTimes;
    this.tvToDetail = tvToDetail;
    this.tvVno = tvVno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemViolationQueryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemViolationQueryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false; attaching happens below only on request, so a null parent
    // is allowed only together with attachToParent false.
    View root = inflater.inflate(R.layout.listitem_violation_query_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemViolationQueryRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven lookups run in a fixed order and each overwrites id first, so a break reports the
    // first missing one: with tv_create_time and tv_fine_total present but tv_integral_total
    // absent, the message names tv_integral_total.
    missingId: {
      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_fine_total;
      TextView tvFineTotal = rootView.findViewById(id);
      if (tvFineTotal == null) {
        break missingId;
      }

      id = R.id.tv_integral_total;
      TextView tvIntegralTotal = rootView.findViewById(id);
      if (tvIntegralTotal == null) {
        break missingId;
      }

      id = R.id.tv_refresh_data;
      TextView tvRefreshData = rootView.findViewById(id);
      if (tvRefreshData == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_to_detail;
      TextView tvToDetail = rootView.findViewById(id);
      if (tvToDetail == null) {
        break missingId;
      }

      id = R.id.tv_vno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      // Only reached with all seven views non-null; the root must be a LinearLayout for this cast
      // to succeed.
      return new ListitemViolationQueryRecordBinding((LinearLayout) rootView, tvCreateTime,
          tvFineTotal, tvIntegralTotal, tvRefreshData, tvTimes, tvToDetail, tvVno);
    }
    // The id kept from the failed step is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
