/*
 * Gives typed access to the listitem_month_title layout: a LinearLayout root with two text views,
 * tv_current_month and tv_line. Both inflate overloads inflate the layout and finish in bind. bind
 * finds the two children by ID and throws a NullPointerException naming the first one that is
 * absent, so any returned binding holds both.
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

public final class ListitemMonthTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentMonth;

  /**
   * Declared as TextView, so the tv_line element in the layout must be a TextView or a subclass.
   * findViewById's generic result is cast to this type when bind assigns it, and a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public final TextView tvLine;

  private ListitemMonthTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrentMonth, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMonthTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMonthTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by addView below, so the root
    // passed to bind is the layout's own top view.
    View root = inflater.inflate(R.layout.listitem_month_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMonthTitleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A null lookup breaks out with id still set to the missing view's ID. If tv_current_month is
    // absent, tv_line is never looked up.
    missingId: {
      id = R.id.tv_current_month;
      TextView tvCurrentMonth = rootView.findViewById(id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      // Both children were found. The cast requires the root to be a LinearLayout.
      return new ListitemMonthTitleBinding((LinearLayout) rootView, tvCurrentMonth, tvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
