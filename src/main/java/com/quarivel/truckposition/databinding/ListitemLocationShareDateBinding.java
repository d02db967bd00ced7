/*
 * Gives typed access to the two children of the listitem_location_share_date layout, a text view
 * and a plain View, under a LinearLayout root. Both inflate overloads inflate the layout and
 * finish in bind. bind looks up tv_date and then v_line, and throws a NullPointerException naming
 * whichever it finds missing first. Only a complete set reaches the private constructor.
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

public final class ListitemLocationShareDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as View rather than a subclass, so bind accepts any view class carrying the v_line ID.
   */
  @NonNull
  public final View vLine;

  private ListitemLocationShareDateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemLocationShareDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLocationShareDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_location_share_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLocationShareDateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // If tv_date is missing, v_line is never checked: break leaves the block at once with id set
    // to tv_date.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Both children were found. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ListitemLocationShareDateBinding((LinearLayout) rootView, tvDate, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
