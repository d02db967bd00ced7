/*
 * Typed binding for the listitem_vin_keyboard_confirm layout, whose LinearLayout root must contain
 * a LinearLayout under R.id.ll. inflate creates the tree, and bind checks that child, returning
 * the holder or throwing.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemVinKeyboardConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout looked up inside the root, separate from the outer one returned by getRoot.
   */
  @NonNull
  public final LinearLayout ll;

  private ListitemVinKeyboardConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemVinKeyboardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemVinKeyboardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so the inflated root, not the parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.listitem_vin_keyboard_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemVinKeyboardConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If R.id.ll is absent, the break skips the constructor and the NullPointerException names
      // that id.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      return new ListitemVinKeyboardConfirmBinding((LinearLayout) rootView, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
