/*
 * Wraps a layout made of one HeaderTitleView that is also its root, giving a typed reference to
 * it. The inflate overloads inflate that layout and pass the result to bind, which checks for null
 * and casts without any ID lookups.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;
import com.quarivel.truckposition.widget.HeaderTitleView;

public final class LayoutHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final HeaderTitleView rootView;

  /**
   * Holds the same object as rootView, since the header view is the layout root.
   */
  @NonNull
  public final HeaderTitleView headerTitle;

  private LayoutHeaderTitleBinding(@NonNull HeaderTitleView rootView,
      @NonNull HeaderTitleView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public HeaderTitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, so parent here only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.layout_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderTitleBinding bind(@NonNull View rootView) {
    // Null input fails here with a message naming rootView; a root of any other type fails the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    HeaderTitleView headerTitle = (HeaderTitleView) rootView;

    return new LayoutHeaderTitleBinding((HeaderTitleView) rootView, headerTitle);
  }
}
