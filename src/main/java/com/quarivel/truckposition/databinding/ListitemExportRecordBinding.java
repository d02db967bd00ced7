/*
 * Binds the listitem_export_record layout: three required TextViews and one required plain View
 * under a LinearLayout root. inflate builds the layout, adds it to the parent only when
 * attachToParent is true, and passes the root to bind. bind checks each id in declaration order
 * and either constructs the immutable binding or throws a NullPointerException naming the first id
 * not found.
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

public final class ListitemExportRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExportTime;

  @NonNull
  public final TextView tvTickets;

  @NonNull
  public final View vBottom;

  private ListitemExportRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmail,
      @NonNull TextView tvExportTime, @NonNull TextView tvTickets, @NonNull View vBottom) {
    this.rootView = rootView;
    this.tvEmail = tvEmail;
    this.tvExportTime = tvExportTime;
    this.tvTickets = tvTickets;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemExportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemExportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached but with the parent supplied gives the root proper layout params and
    // returns the root itself for bind.
    View root = inflater.inflate(R.layout.listitem_export_record, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemExportRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_export_time;
      TextView tvExportTime = rootView.findViewById(id);
      if (tvExportTime == null) {
        break missingId;
      }

      id = R.id.tv_tickets;
      TextView tvTickets = rootView.findViewById(id);
      if (tvTickets == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      // v_bottom is looked up as a plain View, so any view class with that id passes; only its
      // absence triggers the error.
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ListitemExportRecordBinding((LinearLayout) rootView, tvEmail, tvExportTime,
          tvTickets, vBottom);
    }
    // For example, if tv_tickets and v_bottom are both absent, the block breaks at tv_tickets, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
