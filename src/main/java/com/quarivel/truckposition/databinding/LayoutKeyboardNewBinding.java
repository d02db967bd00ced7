/*
 * Wraps a layout consisting only of a PlateNoKeyboardNewView root, exposing it under a typed
 * field. Both inflate overloads inflate the layout and hand it to bind, which checks for null and
 * casts the root without any ID lookups.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;
import com.quarivel.truckposition.widget.PlateNoKeyboardNewView;

public final class LayoutKeyboardNewBinding implements ViewBinding {
  @NonNull
  private final PlateNoKeyboardNewView rootView;

  /**
   * Holds the same object as rootView, because the keyboard view is the layout root.
   */
  @NonNull
  public final PlateNoKeyboardNewView keyboard;

  private LayoutKeyboardNewBinding(@NonNull PlateNoKeyboardNewView rootView,
      @NonNull PlateNoKeyboardNewView keyboard) {
    this.rootView = rootView;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public PlateNoKeyboardNewView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only provides layout params; addView below attaches when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_keyboard_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardNewBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView; any root type other than
    // PlateNoKeyboardNewView fails the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    PlateNoKeyboardNewView keyboard = (PlateNoKeyboardNewView) rootView;

    return new LayoutKeyboardNewBinding((PlateNoKeyboardNewView) rootView, keyboard);
  }
}
