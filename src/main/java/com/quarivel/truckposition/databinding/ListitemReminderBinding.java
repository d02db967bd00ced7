/*
 * Binds the listitem_reminder row to fields for its root LinearLayout, the nested LinearLayout
 * llPlanTimeDays and six TextViews including tvPlanTimeDays, tvState and tvVno. All creation ends
 * in bind, which requires each of the seven children and otherwise throws, so every public field
 * is non-null.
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

public final class ListitemReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPlanTimeDays;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPlanTimeDays;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVno;

  /**
   * Takes views already verified by bind; argument positions line up with the call in bind, where
   * six of the parameters share the TextView type.
   */
  private ListitemReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlanTimeDays, @NonNull TextView tvAreaName,
      @NonNull TextView tvAreaTitle, @NonNull TextView tvCreateTime,
      @NonNull TextView tvPlanTimeDays, @NonNull TextView tvState, @NonNull TextView tvVno) {
    this.rootView = rootView;
    this.llPlanTimeDays = llPlanTimeDays;
    this.tvAreaName = tvAreaName;
    this.tvAreaTitle = tvAreaTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvPlanTimeDays = tvPlanTimeDays;
    this.tvState = tvState;
    this.tvVno = tvVno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // One-argument callers arrive here with parent null and attachToParent false, so the row is
    // inflated without layout parameters from any parent and nothing is added.
    View root = inflater.inflate(R.layout.listitem_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemReminderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns seven null checks into one exit: the first missing child breaks out
    // with id set to its ID, skipping the remaining lookups.
    missingId: {
      id = R.id.llPlanTimeDays;
      LinearLayout llPlanTimeDays = rootView.findViewById(id);
      if (llPlanTimeDays == null) {
        break missingId;
      }

      id = R.id.tvAreaName;
      TextView tvAreaName = rootView.findViewById(id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tvAreaTitle;
      TextView tvAreaTitle = rootView.findViewById(id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvPlanTimeDays;
      TextView tvPlanTimeDays = rootView.findViewById(id);
      if (tvPlanTimeDays == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvVno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      return new ListitemReminderBinding((LinearLayout) rootView, llPlanTimeDays, tvAreaName,
          tvAreaTitle, tvCreateTime, tvPlanTimeDays, tvState, tvVno);
    }
    // The resource name lets the message identify the missing child, e.g. tvState when
    // llPlanTimeDays through tvPlanTimeDays were found but tvState was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
