/*
 * Binds the activity_point layout into an object holding one list view, a set of text views, a
 * plain view and two nested bindings (the header and an empty-state include). inflate produces the
 * root and then calls bind. bind searches the root's tree for each id in turn, converts the two
 * includes through their own bind methods, and constructs the object once every lookup succeeds.
 * When a lookup fails, bind stops there and reports that view's resource name in a
 * NullPointerException. The fields are final and non-null, and nothing in this class changes them
 * after construction.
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

public final class ActivityPointBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout rooted in any other view type fails with a
   * ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvExportTable;

  @NonNull
  public final TextView tvSleepPointMsg;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsg;

  @NonNull
  public final TextView tvVno;

  @NonNull
  public final View vStopLine;

  /**
   * Like layoutHeaderTitle, this is a nested binding created from an include's root, not a bare
   * view.
   */
  @NonNull
  public final ViewEmptyBinding viewEmpty;

  private ActivityPointBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull RecyclerView rv,
      @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvEndAddress,
      @NonNull TextView tvExportTable, @NonNull TextView tvSleepPointMsg,
      @NonNull TextView tvStartAddress, @NonNull TextView tvStartTime, @NonNull TextView tvTime,
      @NonNull TextView tvTimeMsg, @NonNull TextView tvVno, @NonNull View vStopLine,
      @NonNull ViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.rv = rv;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvEndAddress = tvEndAddress;
    this.tvExportTable = tvExportTable;
    this.tvSleepPointMsg = tvSleepPointMsg;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTimeMsg = tvTimeMsg;
    this.tvVno = tvVno;
    this.vStopLine = vStopLine;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is unattached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. Passing parent only supplies layout params, and the
    // addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the error message.
    int id;
    missingId: {
      // Lookups start with the header include, so a layout missing both it and rv reports the
      // header's id.
      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The nested header binding is built before rv is searched. A later failure still throws and
      // discards it.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Fields use camelCase while ids here are snake_case. For example, R.id.tv_address fills
      // tvAddress, and R.id.tv_vno fills tvVno.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = rootView.findViewById(id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_export_table;
      TextView tvExportTable = rootView.findViewById(id);
      if (tvExportTable == null) {
        break missingId;
      }

      id = R.id.tv_sleep_point_msg;
      TextView tvSleepPointMsg = rootView.findViewById(id);
      if (tvSleepPointMsg == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = rootView.findViewById(id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_msg;
      TextView tvTimeMsg = rootView.findViewById(id);
      if (tvTimeMsg == null) {
        break missingId;
      }

      id = R.id.tv_vno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      id = R.id.v_stop_line;
      View vStopLine = rootView.findViewById(id);
      if (vStopLine == null) {
        break missingId;
      }

      // This is the final lookup. Reaching it means all thirteen plain views and the header were
      // found.
      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // The empty-view binding is created last, just before construction, from the include's root.
      ViewEmptyBinding binding_viewEmpty = ViewEmptyBinding.bind(viewEmpty);

      // There are fifteen arguments, ten of them TextView. The order must match the constructor
      // exactly, since a swap between same-typed arguments would compile and silently misassign
      // fields.
      return new ActivityPointBinding((LinearLayout) rootView, binding_layoutHeaderTitle, rv,
          tvAddress, tvDate, tvEndAddress, tvExportTable, tvSleepPointMsg, tvStartAddress,
          tvStartTime, tvTime, tvTimeMsg, tvVno, vStopLine, binding_viewEmpty);
    }
    // For example, if only tv_time_msg is missing, id still holds R.id.tv_time_msg here, and the
    // message ends with id/tv_time_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
