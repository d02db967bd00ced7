/*
 * Binds the listitem_batch_export_vno row: delete and select icons, start and end date texts, a
 * vehicle-number text and a line view, all under a FrameLayout root. bind checks the six children
 * in the order ivDelete, ivSelect, tvEndDate, tvStartDate, tvVno, vLine. It builds the binding
 * only when all are found, and either inflate overload ends in bind.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemBatchExportVnoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvVno;

  /**
   * Typed as a bare View, so only generic View methods are reachable through it without a cast.
   */
  @NonNull
  public final View vLine;

  private ListitemBatchExportVnoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSelect, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate,
      @NonNull TextView tvVno, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSelect = ivSelect;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvVno = tvVno;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBatchExportVnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBatchExportVnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; adding to parent is left to the branch below, which
    // needs parent non-null.
    View root = inflater.inflate(R.layout.listitem_batch_export_vno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBatchExportVnoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_vno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      // Id styles differ between lookups (iv_delete versus vLine), and each must equal the
      // layout's id or bind throws for it.
      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout; a different root type throws
      // ClassCastException instead of the missing-view exception.
      return new ListitemBatchExportVnoBinding((FrameLayout) rootView, ivDelete, ivSelect, tvEndDate,
          tvStartDate, tvVno, vLine);
    }
    // For example, with iv_delete present and iv_select absent, id still holds iv_select here, so
    // the message names that one even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
