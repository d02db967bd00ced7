/*
 * Maps the listitem_select_month_card layout, a LinearLayout root with two price TextViews and one
 * ImageView, to typed fields. inflate creates the tree and passes it to bind, which looks the
 * three children up in order and either returns a filled instance or throws naming the first
 * absent ID.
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

public final class ListitemSelectMonthCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Although its name starts with tv, this field is an ImageView, bound from the resource ID
   * tv_select.
   */
  @NonNull
  public final ImageView tvSelect;

  private ListitemSelectMonthCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvOriginalPrice,
      @NonNull ImageView tvSelect) {
    this.rootView = rootView;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSelectMonthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSelectMonthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_select_month_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSelectMonthCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvCurrentPrice, tvOriginalPrice, tv_select. If tvOriginalPrice is missing, id
    // still equals R.id.tvOriginalPrice at the break and tv_select is never looked up.
    missingId: {
      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_select;
      ImageView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ListitemSelectMonthCardBinding((LinearLayout) rootView, tvCurrentPrice,
          tvOriginalPrice, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
