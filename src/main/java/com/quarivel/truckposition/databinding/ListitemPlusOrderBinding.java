/*
 * Exposes the three text views of a listitem_plus_order row: tvCurrentPrice, tvName and tvNum.
 * Callers either inflate the layout or bind an existing root. In both cases bind resolves the ids
 * in order and stops at the first missing one with a NullPointerException naming it, so a returned
 * binding has all three fields set.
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

public final class ListitemPlusOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ListitemPlusOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPlusOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root free to be added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPlusOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach; when attachToParent is true, parent.addView below does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.listitem_plus_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPlusOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is tvCurrentPrice, tvName, tvNum. If only tvName is missing, the search stops
    // there and tvNum is not looked up.
    missingId: {
      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ListitemPlusOrderBinding((LinearLayout) rootView, tvCurrentPrice, tvName, tvNum);
    }
    // getResourceName turns the id left in the variable into a resource name, so the message
    // identifies the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
