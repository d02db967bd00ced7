/*
 * Binds the activity center task view, a LinearLayout holding a task RecyclerView and a
 * participant count label. inflate builds the view from its layout, optionally attaches it, and
 * passes it to bind. bind looks up the list and then the label. It throws a NullPointerException
 * naming the first id that is absent. Callers give rvTask an adapter and layout manager and write
 * the count into tvNumberOfParticipants.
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

public final class ViewActivityCenterTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView is bound here; its adapter and layout manager are set by the caller.
   */
  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvNumberOfParticipants;

  private ViewActivityCenterTaskBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTask, @NonNull TextView tvNumberOfParticipants) {
    this.rootView = rootView;
    this.rvTask = rvTask;
    this.tvNumberOfParticipants = tvNumberOfParticipants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityCenterTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityCenterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored only through the addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_activity_center_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityCenterTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // rv_task is checked before tv_number_of_participants, so when both are missing only rv_task
    // is reported.
    missingId: {
      id = R.id.rv_task;
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tv_number_of_participants;
      TextView tvNumberOfParticipants = rootView.findViewById(id);
      if (tvNumberOfParticipants == null) {
        break missingId;
      }

      // Reached only with both children found; the root must be a LinearLayout.
      return new ViewActivityCenterTaskBinding((LinearLayout) rootView, rvTask,
          tvNumberOfParticipants);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
