/*
 * Holds the views of listitem_auth_vin: a TextView tvVno and a plain View v inside a LinearLayout
 * root. The inflate overloads build the tree and pass it to bind. bind looks up tvVno then v and
 * throws on the first one absent.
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

public final class ListitemAuthVinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVno;

  /**
   * Typed only as View, so no widget-specific methods are available through it without a cast.
   */
  @NonNull
  public final View v;

  private ListitemAuthVinBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVno,
      @NonNull View v) {
    this.rootView = rootView;
    this.tvVno = tvVno;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAuthVinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAuthVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; attachToParent then decides whether
    // addView runs, and true with a null parent throws.
    View root = inflater.inflate(R.layout.listitem_auth_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAuthVinBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.tvVno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      return new ListitemAuthVinBinding((LinearLayout) rootView, tvVno, v);
    }
    // Reached only via break, so id is the lookup that failed: tvVno if it is absent, otherwise v.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
