/*
 * Binds the listitem_address row, exposing a delete icon plus address and city text views held by
 * a LinearLayout root. Construction goes inflate, then bind, then the private constructor. bind
 * refuses to build a binding unless all three children are found.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  private ListitemAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvAddress, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row stays detached and its root layout attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAddressBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // The lookups mix id styles (ivDelete, tvAddress, tv_city); each must match the layout's ids
      // exactly, since a mismatch throws at bind time.
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout; any other root type fails here with
      // ClassCastException after all lookups succeed.
      return new ListitemAddressBinding((LinearLayout) rootView, ivDelete, tvAddress, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
