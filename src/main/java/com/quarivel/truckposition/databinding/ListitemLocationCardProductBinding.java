/*
 * Gives typed access to the views of the listitem_location_card_product layout, whose LinearLayout
 * root is also exposed as the public field ll. The inflate overloads inflate the layout and pass
 * its root to bind. bind takes ll straight from the root, looks up four text views by ID, and
 * throws a NullPointerException naming the first ID that is absent. Only bind calls the private
 * constructor, so every instance has all of its fields set.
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

public final class ListitemLocationCardProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView. bind passes the root for both constructor arguments, so
   * ll and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  private ListitemLocationCardProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll, @NonNull TextView tvCurrentPrice, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemLocationCardProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and remains
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLocationCardProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_location_card_product, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLocationCardProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // ll needs no lookup because it is the root. The cast runs before any lookup, so a root of
      // another type fails with ClassCastException before any ID is checked.
      LinearLayout ll = (LinearLayout) rootView;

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

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as ll.
      return new ListitemLocationCardProductBinding(ll, ll, tvCurrentPrice, tvName, tvOriginalPrice,
          tvPrice);
    }
    // Reached only through a break, so id holds the failing ID. getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
