/*
 * Binds the welfare list row, whose whole layout is a single TextView. The inflate overloads
 * create that view and pass it to bind. bind needs no id lookup and exposes the root both through
 * getRoot and through the field tv.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemWelfareBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final TextView tv;

  private ListitemWelfareBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemWelfareBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only failure that reports rootView by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so a root of another type throws ClassCastException here.
    TextView tv = (TextView) rootView;

    return new ListitemWelfareBinding((TextView) rootView, tv);
  }
}
