/*
 * Binds the history vno list item, a LinearLayout root with one TextView, tvVno. Either inflate
 * overload feeds the new tree to bind. bind finds tvVno by id and either builds the binding or
 * throws, naming the missing id.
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

public final class ListitemHistoryVnoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVno;

  private ListitemHistoryVnoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVno) {
    this.rootView = rootView;
    this.tvVno = tvVno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHistoryVnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHistoryVnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching, if asked, is done explicitly, so bind
    // always receives the item root.
    View root = inflater.inflate(R.layout.listitem_history_vno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHistoryVnoBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break reports R.id.tvVno.
    missingId: {
      id = R.id.tvVno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ListitemHistoryVnoBinding((LinearLayout) rootView, tvVno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
