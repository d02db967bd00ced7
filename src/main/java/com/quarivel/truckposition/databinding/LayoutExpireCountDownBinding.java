/*
 * Wraps a layout whose only view is its ExpireCountDownView root, so the binding has no child
 * lookups and bind just checks for null and casts. Both inflate overloads end in bind.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;
import com.quarivel.truckposition.widget.ExpireCountDownView;

public final class LayoutExpireCountDownBinding implements ViewBinding {
  @NonNull
  private final ExpireCountDownView rootView;

  /**
   * Holds the same object as rootView, because the layout root is the countdown view itself.
   */
  @NonNull
  public final ExpireCountDownView countDownTimer;

  private LayoutExpireCountDownBinding(@NonNull ExpireCountDownView rootView,
      @NonNull ExpireCountDownView countDownTimer) {
    this.rootView = rootView;
    this.countDownTimer = countDownTimer;
  }

  @Override
  @NonNull
  public ExpireCountDownView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpireCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpireCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_expire_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpireCountDownBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView; a root that is not an
    // ExpireCountDownView fails the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    ExpireCountDownView countDownTimer = (ExpireCountDownView) rootView;

    return new LayoutExpireCountDownBinding((ExpireCountDownView) rootView, countDownTimer);
  }
}
