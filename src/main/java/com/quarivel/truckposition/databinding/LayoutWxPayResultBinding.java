/*
 * Wraps a LinearLayout-rooted layout without exposing any child views, so the binding only gives
 * access to the root. The inflate overloads inflate the layout and pass it to bind, which checks
 * for null and casts.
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

/**
 * The root is the only view this binding holds; no IDs are resolved, so children must be reached
 * through getRoot.
 */
public final class LayoutWxPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutWxPayResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWxPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWxPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.layout_wx_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWxPayResultBinding bind(@NonNull View rootView) {
    // A null root fails here naming rootView, and a root that is not a LinearLayout fails the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    return new LayoutWxPayResultBinding((LinearLayout) rootView);
  }
}
