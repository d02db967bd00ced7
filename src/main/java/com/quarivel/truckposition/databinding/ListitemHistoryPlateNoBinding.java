/*
 * Binds the history plate number list item, a FrameLayout root holding an ImageView and a
 * TextView, to final fields. inflate creates the tree and passes it to bind. bind looks up iv_del
 * and then tv_plate_no_start, and returns a binding only when both exist. The resource ids here
 * use underscores while the field names are camel case, so a lookup must use the R.id names as
 * written.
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

public final class ListitemHistoryPlateNoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvPlateNoStart;

  private ListitemHistoryPlateNoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvPlateNoStart) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvPlateNoStart = tvPlateNoStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHistoryPlateNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHistoryPlateNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so parent only provides layout params and the returned view is the
    // item root.
    View root = inflater.inflate(R.layout.listitem_history_plate_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHistoryPlateNoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // If both views are missing, id holds R.id.iv_del at the break, since that lookup runs first.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_plate_no_start;
      TextView tvPlateNoStart = rootView.findViewById(id);
      if (tvPlateNoStart == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; any other root class throws ClassCastException.
      return new ListitemHistoryPlateNoBinding((FrameLayout) rootView, ivDel, tvPlateNoStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
