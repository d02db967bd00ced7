/*
 * Exposes the listitem_select_module_index layout as a LinearLayout root plus one child typed only
 * as a plain View. inflate creates the tree and passes it to bind, which finds the child by ID and
 * returns the binding or throws NullPointerException.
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

public final class ListitemSelectModuleIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View v;

  private ListitemSelectModuleIndexBinding(@NonNull LinearLayout rootView, @NonNull View v) {
    this.rootView = rootView;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSelectModuleIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSelectModuleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_select_module_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSelectModuleIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v;
      // findViewById searches the root and all its descendants, so the child may sit at any depth.
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a tree whose root is another type throws
      // ClassCastException.
      return new ListitemSelectModuleIndexBinding((LinearLayout) rootView, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
