/*
 * Binds the listitem_risk_report row, whose root LinearLayout contains a ConstraintLayout cl and
 * four TextViews tvDate, tvMonth, tvReportType and tvVno. Instances come only from bind, reached
 * directly or through inflate, and bind requires every one of the five children.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemRiskReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvVno;

  private ListitemRiskReportBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull TextView tvDate, @NonNull TextView tvMonth, @NonNull TextView tvReportType,
      @NonNull TextView tvVno) {
    this.rootView = rootView;
    this.cl = cl;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvReportType = tvReportType;
    this.tvVno = tvVno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRiskReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRiskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below, so the return value is the row itself and
    // layout parameters still come from parent when one is given.
    View root = inflater.inflate(R.layout.listitem_risk_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRiskReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cl, tvDate, tvMonth, tvReportType, tvVno; id records the current one, so a row
    // without tvReportType is reported as missing tvReportType after three successful lookups.
    missingId: {
      id = R.id.cl;
      // findViewById's generic result is assigned without a type check, so if the view with this
      // ID is not a ConstraintLayout the assignment throws ClassCastException instead of reaching
      // the null check.
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvReportType;
      TextView tvReportType = rootView.findViewById(id);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tvVno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      return new ListitemRiskReportBinding((LinearLayout) rootView, cl, tvDate, tvMonth,
          tvReportType, tvVno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
