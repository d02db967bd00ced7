/*
 * Gives typed access to the listitem_select_auth_vno layout, a LinearLayout root and the TextView
 * tvVno. inflate creates the tree and delegates to bind, which checks that tvVno exists before
 * building the instance.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemSelectAuthVnoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVno;

  private ListitemSelectAuthVnoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVno) {
    this.rootView = rootView;
    this.tvVno = tvVno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSelectAuthVnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSelectAuthVnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_select_auth_vno, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and parent null, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSelectAuthVnoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvVno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      return new ListitemSelectAuthVnoBinding((LinearLayout) rootView, tvVno);
    }
    // Reached only when a lookup returned null. id still holds that lookup's ID, so
    // getResourceName turns it into the resource name shown in the error, such as one ending in
    // id/tvVno.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
