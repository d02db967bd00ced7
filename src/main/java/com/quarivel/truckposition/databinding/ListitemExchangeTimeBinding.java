/*
 * Binds the listitem_exchange_time layout: a LinearLayout root with two required TextViews and one
 * required plain View. inflate creates the layout, optionally attaches it, and delegates to bind.
 * bind resolves tvSessionStartTime, tvStatus and v_line in that order, and stops at the first id
 * it cannot find.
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

public final class ListitemExchangeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSessionStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vLine;

  private ListitemExchangeTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSessionStartTime, @NonNull TextView tvStatus, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvSessionStartTime = tvSessionStartTime;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemExchangeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemExchangeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is deferred so that bind receives
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.listitem_exchange_time, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemExchangeTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tvSessionStartTime;
      TextView tvSessionStartTime = rootView.findViewById(id);
      if (tvSessionStartTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Typed as View, this lookup accepts any widget class carrying v_line; only the id's absence
      // fails here.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root.
      return new ListitemExchangeTimeBinding((LinearLayout) rootView, tvSessionStartTime, tvStatus,
          vLine);
    }
    // For example, if tvStatus is missing, id equals R.id.tvStatus at this point and its resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
