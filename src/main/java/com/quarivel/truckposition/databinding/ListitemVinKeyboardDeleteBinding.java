/*
 * Binds the listitem_vin_keyboard_delete layout, which has no required child views here, so the
 * holder exposes only its LinearLayout root.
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

public final class ListitemVinKeyboardDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListitemVinKeyboardDeleteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemVinKeyboardDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemVinKeyboardDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the inflater returns the new root. The flag below then decides
    // whether it joins the parent.
    View root = inflater.inflate(R.layout.listitem_vin_keyboard_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemVinKeyboardDeleteBinding bind(@NonNull View rootView) {
    // No id lookups happen, so bind never throws the missing-view exception. The only check is the
    // cast, which fails when the root is not a LinearLayout.
    return new ListitemVinKeyboardDeleteBinding((LinearLayout) rootView);
  }
}
