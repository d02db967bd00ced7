/*
 * Binds the view_number_keyboard layout to three views under its LinearLayout root: llDelete, the
 * RecyclerView rvNumber and the TextView tvConfirm. The inflate overloads inflate
 * R.layout.view_number_keyboard and hand the root to bind. bind looks each id up in that order and
 * throws a NullPointerException naming the first one missing.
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

public final class ViewNumberKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Only stored here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvNumber;

  @NonNull
  public final TextView tvConfirm;

  private ViewNumberKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull RecyclerView rvNumber, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.rvNumber = rvNumber;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind receives the layout root itself. A true attachToParent
   * adds that root to parent afterwards and needs parent to be non-null.
   */
  @NonNull
  public static ViewNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_number_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.rv_number;
      RecyclerView rvNumber = rootView.findViewById(id);
      if (rvNumber == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed. So for a root of the wrong type
      // that also lacks a child, the missing id is reported rather than a ClassCastException.
      return new ViewNumberKeyboardBinding((LinearLayout) rootView, llDelete, rvNumber, tvConfirm);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
