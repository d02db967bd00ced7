/*
 * Wraps a layout consisting only of a PlateNoKeyboardView root, exposing it under a typed field.
 * The inflate overloads inflate the layout and pass the result to bind, which checks for null and
 * casts without looking up any child views.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;
import com.quarivel.truckposition.widget.PlateNoKeyboardView;

public final class LayoutKeyboardBinding implements ViewBinding {
  @NonNull
  private final PlateNoKeyboardView rootView;

  /**
   * Holds the same object as rootView, since the keyboard view is the layout root.
   */
  @NonNull
  public final PlateNoKeyboardView keyboard;

  private LayoutKeyboardBinding(@NonNull PlateNoKeyboardView rootView,
      @NonNull PlateNoKeyboardView keyboard) {
    this.rootView = rootView;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public PlateNoKeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardBinding bind(@NonNull View rootView) {
    // A null root fails here naming rootView; a root that is not a PlateNoKeyboardView fails the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    PlateNoKeyboardView keyboard = (PlateNoKeyboardView) rootView;

    return new LayoutKeyboardBinding((PlateNoKeyboardView) rootView, keyboard);
  }
}
