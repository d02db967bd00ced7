/*
 * Binds the listitem_expire_ticket layout, exposing three required TextViews beside a LinearLayout
 * root. Inflation and binding share one path: inflate creates the root, adds it to a parent only
 * on request, and calls bind. bind looks up tv_days, tv_ticket and tv_time in turn, and throws
 * with the first unresolved id's name.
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

public final class ListitemExpireTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTime;

  private ListitemExpireTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDays,
      @NonNull TextView tvTicket, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDays = tvDays;
    this.tvTicket = tvTicket;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemExpireTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemExpireTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the return value as the inflated root, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.listitem_expire_ticket, parent, false);
    // Only safe when parent is non-null; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemExpireTicketBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded; the cast additionally requires a
      // LinearLayout root.
      return new ListitemExpireTicketBinding((LinearLayout) rootView, tvDays, tvTicket, tvTime);
    }
    // For example, if only tv_time is missing, the first two checks pass and id equals
    // R.id.tv_time when the block breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
