/*
 * Binds the view_multiple_copy layout, which exposes no child views. The root LinearLayout is
 * stored both as rootView and as llMultiple. bind does no id lookups, so it cannot fail because of
 * a missing view.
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

import java.util.Objects;

public final class ViewMultipleCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMultiple;

  private ViewMultipleCopyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMultiple) {
    this.rootView = rootView;
    this.llMultiple = llMultiple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultipleCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultipleCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_multiple_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultipleCopyBinding bind(@NonNull View rootView) {
    // With no findViewById call, a null root would pass the cast and yield a binding that holds
    // null. This check fails fast instead, with a NullPointerException naming the parameter.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayout throws a ClassCastException here.
    LinearLayout llMultiple = (LinearLayout) rootView;

    return new ViewMultipleCopyBinding((LinearLayout) rootView, llMultiple);
  }
}
