/*
 * Wraps the listitem_title_filter layout: two TextViews plus a plain View, all required, beneath a
 * LinearLayout root. inflate creates the views and optionally adds them to a parent. bind then
 * checks each id in turn and builds the holder, or throws if the layout lacks one.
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

public final class ListitemTitleFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvRedPoint;

  /**
   * Typed as plain View, so bind accepts any view class at R.id.vSelect. Callers needing a
   * subclass must cast.
   */
  @NonNull
  public final View vSelect;

  private ListitemTitleFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContext,
      @NonNull TextView tvRedPoint, @NonNull View vSelect) {
    this.rootView = rootView;
    this.tvContext = tvContext;
    this.tvRedPoint = tvRedPoint;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTitleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTitleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_title_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTitleFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvContext;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvRedPoint;
      TextView tvRedPoint = rootView.findViewById(id);
      if (tvRedPoint == null) {
        break missingId;
      }

      // Reached only if both TextViews were found. A missing vSelect makes the exception name
      // vSelect.
      id = R.id.vSelect;
      View vSelect = rootView.findViewById(id);
      if (vSelect == null) {
        break missingId;
      }

      return new ListitemTitleFilterBinding((LinearLayout) rootView, tvContext, tvRedPoint,
          vSelect);
    }
    // Runs only after a break. id then holds the last lookup attempted, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
