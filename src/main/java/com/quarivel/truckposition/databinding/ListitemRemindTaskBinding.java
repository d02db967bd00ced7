/*
 * Binds the listitem_remind_task row: its root LinearLayout, an ImageView ivToDetail, a nested
 * LinearLayout llPlanTime and seven TextViews from tvAreaName to tvVno. bind finds all nine
 * children by ID and only then builds the binding, so callers see either a complete binding or an
 * exception. The inflate overloads just create the row, optionally add it to a parent, and
 * delegate to bind.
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

public final class ListitemRemindTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToDetail;

  @NonNull
  public final LinearLayout llPlanTime;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvStateName;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvVno;

  /**
   * Stores the references found by bind without further checks; private access means no other
   * class can build a binding with null views.
   */
  private ListitemRemindTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToDetail,
      @NonNull LinearLayout llPlanTime, @NonNull TextView tvAreaName, @NonNull TextView tvAreaTitle,
      @NonNull TextView tvCreateTime, @NonNull TextView tvPlanTime, @NonNull TextView tvStateName,
      @NonNull TextView tvTypeName, @NonNull TextView tvVno) {
    this.rootView = rootView;
    this.ivToDetail = ivToDetail;
    this.llPlanTime = llPlanTime;
    this.tvAreaName = tvAreaName;
    this.tvAreaTitle = tvAreaTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvPlanTime = tvPlanTime;
    this.tvStateName = tvStateName;
    this.tvTypeName = tvTypeName;
    this.tvVno = tvVno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRemindTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRemindTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here; if attachToParent is true the
    // row is added afterwards, and a null parent in that case makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.listitem_remind_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRemindTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before calling findViewById, so after a break id identifies exactly the
    // lookup that returned null, for instance tvPlanTime if every earlier child exists.
    missingId: {
      id = R.id.ivToDetail;
      ImageView ivToDetail = rootView.findViewById(id);
      if (ivToDetail == null) {
        break missingId;
      }

      id = R.id.llPlanTime;
      LinearLayout llPlanTime = rootView.findViewById(id);
      if (llPlanTime == null) {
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

      id = R.id.tvPlanTime;
      TextView tvPlanTime = rootView.findViewById(id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tvStateName;
      TextView tvStateName = rootView.findViewById(id);
      if (tvStateName == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tvVno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      // findViewById on the root searches all descendants, so llPlanTime and the text views are
      // found at any depth, not only among direct children of the row.
      return new ListitemRemindTaskBinding((LinearLayout) rootView, ivToDetail, llPlanTime,
          tvAreaName, tvAreaTitle, tvCreateTime, tvPlanTime, tvStateName, tvTypeName, tvVno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
