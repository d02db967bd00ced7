/*
 * Holds typed references to the views of the dialog_share_location layout: close and create-task
 * icons, a create-task row, expiry, submit and tickets texts under a LinearLayout root. inflate
 * builds the tree and passes it to bind. bind checks the six ids in a fixed order and returns a
 * fully populated holder only if all are present. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogShareLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCreateTask;

  /**
   * Distinct from ivCreateTask; each has its own id, and both must be present.
   */
  @NonNull
  public final LinearLayout llCreateTask;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTickets;

  private DialogShareLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCreateTask, @NonNull LinearLayout llCreateTask,
      @NonNull TextView tvExpireTime, @NonNull TextView tvSubmit, @NonNull TextView tvTickets) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCreateTask = ivCreateTask;
    this.llCreateTask = llCreateTask;
    this.tvExpireTime = tvExpireTime;
    this.tvSubmit = tvSubmit;
    this.tvTickets = tvTickets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored and the caller must attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false; the addView below attaches only when attachToParent is true, and that
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLocationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Order is ivClose, ivCreateTask, llCreateTask, tvExpireTime, tvSubmit, tvTickets; with
      // tvSubmit and tvTickets both absent, the message names tvSubmit.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCreateTask;
      ImageView ivCreateTask = rootView.findViewById(id);
      if (ivCreateTask == null) {
        break missingId;
      }

      id = R.id.llCreateTask;
      LinearLayout llCreateTask = rootView.findViewById(id);
      if (llCreateTask == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView tvExpireTime = rootView.findViewById(id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTickets;
      TextView tvTickets = rootView.findViewById(id);
      if (tvTickets == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogShareLocationBinding((LinearLayout) rootView, ivClose, ivCreateTask,
          llCreateTask, tvExpireTime, tvSubmit, tvTickets);
    }
    // id is the value set just before the break, so a missing tvExpireTime gives a message ending
    // in id/tvExpireTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
