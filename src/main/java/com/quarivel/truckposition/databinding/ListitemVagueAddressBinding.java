/*
 * Binds the listitem_vague_address layout, a LinearLayout root with two required TextViews.
 * inflate creates the tree. bind fetches both children by id and builds the immutable holder,
 * throwing a NullPointerException with the resource name if either is absent.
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

public final class ListitemVagueAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  /**
   * Field and id are both spelled tvTittle. The lookup below relies on that id existing in the
   * layout under exactly this spelling.
   */
  @NonNull
  public final TextView tvTittle;

  private ListitemVagueAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemVagueAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemVagueAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_vague_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemVagueAddressBinding bind(@NonNull View rootView) {
    int id;
    // tvAddress is checked first, so when both ids are missing the exception names tvAddress.
    missingId: {
      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = rootView.findViewById(id);
      if (tvTittle == null) {
        break missingId;
      }

      // Reached only when both lookups are non-null. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ListitemVagueAddressBinding((LinearLayout) rootView, tvAddress, tvTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
