/*
 * Binds the home module list item, whose root is itself a RecyclerView. The binding therefore
 * holds that one view twice, once as the root and once as rv. There are no child lookups, so bind
 * only checks for null and casts.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemHomeModuleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private ListitemHomeModuleBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller adds the returned RecyclerView
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHomeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_home_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeModuleBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at run time, so this check turns a null root into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rv is the root object itself, not a child. A root of any other class throws
    // ClassCastException here.
    RecyclerView rv = (RecyclerView) rootView;

    // Both arguments are the same instance, so getRoot() and rv refer to one view.
    return new ListitemHomeModuleBinding((RecyclerView) rootView, rv);
  }
}
