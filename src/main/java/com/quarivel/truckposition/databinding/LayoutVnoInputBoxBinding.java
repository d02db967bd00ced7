/*
 * Wraps a layout whose only view is a VnoInputBoxView root, exposing it under a typed field. The
 * inflate overloads inflate the layout and pass the result to bind, which checks for null and
 * casts without looking up children.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;
import com.quarivel.truckposition.widget.VnoInputBoxView;

public final class LayoutVnoInputBoxBinding implements ViewBinding {
  @NonNull
  private final VnoInputBoxView rootView;

  /**
   * Holds the same object as rootView, since the input box view is the layout root.
   */
  @NonNull
  public final VnoInputBoxView vnoInputBox;

  private LayoutVnoInputBoxBinding(@NonNull VnoInputBoxView rootView,
      @NonNull VnoInputBoxView vnoInputBox) {
    this.rootView = rootView;
    this.vnoInputBox = vnoInputBox;
  }

  @Override
  @NonNull
  public VnoInputBoxView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVnoInputBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVnoInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching is handled below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_vno_input_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVnoInputBoxBinding bind(@NonNull View rootView) {
    // A null root fails here naming rootView; a root of another type fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    VnoInputBoxView vnoInputBox = (VnoInputBoxView) rootView;

    return new LayoutVnoInputBoxBinding((VnoInputBoxView) rootView, vnoInputBox);
  }
}
