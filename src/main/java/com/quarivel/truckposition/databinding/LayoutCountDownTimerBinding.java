/*
 * Wraps a layout whose whole content is a single CountDownTimerView used as its root, so bind
 * makes no ID lookups and only casts the root. The inflate overloads inflate that layout and pass
 * the result to bind.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;
import com.quarivel.truckposition.widget.CountDownTimerView;

public final class LayoutCountDownTimerBinding implements ViewBinding {
  @NonNull
  private final CountDownTimerView rootView;

  /**
   * Holds the same object as rootView, since the layout root is itself the timer.
   */
  @NonNull
  public final CountDownTimerView countDownTimer;

  private LayoutCountDownTimerBinding(@NonNull CountDownTimerView rootView,
      @NonNull CountDownTimerView countDownTimer) {
    this.rootView = rootView;
    this.countDownTimer = countDownTimer;
  }

  @Override
  @NonNull
  public CountDownTimerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_count_down_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountDownTimerBinding bind(@NonNull View rootView) {
    // This check turns a null argument into a NullPointerException that names rootView before the
    // cast runs; a non-null root of another type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    CountDownTimerView countDownTimer = (CountDownTimerView) rootView;

    return new LayoutCountDownTimerBinding((CountDownTimerView) rootView, countDownTimer);
  }
}
