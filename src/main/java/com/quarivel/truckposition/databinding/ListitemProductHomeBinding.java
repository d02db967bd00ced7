/*
 * Binds the largest row layout here, listitem_product_home, to four LinearLayouts and seven
 * TextViews. The inflate overloads build the view tree and pass its root to bind. bind resolves
 * all eleven ids in a fixed order inside one labelled block, stopping at the first null. Only when
 * all are found does it call the private constructor, so a returned binding never holds a null
 * field.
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

public final class ListitemProductHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCurrentPrice;

  @NonNull
  public final LinearLayout llFreeTickets;

  @NonNull
  public final LinearLayout llFreeTicketsTag;

  @NonNull
  public final TextView tvCornerMark;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvFreeTickets;

  @NonNull
  public final TextView tvFreeTicketsTag;

  @NonNull
  public final TextView tvNumericalValue;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * The constructor only copies references. Its parameter order must match the argument order at
   * the call in bind, since several parameters share a type and a swap would still compile.
   */
  private ListitemProductHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llCurrentPrice, @NonNull LinearLayout llFreeTickets,
      @NonNull LinearLayout llFreeTicketsTag, @NonNull TextView tvCornerMark,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvFreeTickets,
      @NonNull TextView tvFreeTicketsTag, @NonNull TextView tvNumericalValue,
      @NonNull TextView tvPayPrice, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.ll = ll;
    this.llCurrentPrice = llCurrentPrice;
    this.llFreeTickets = llFreeTickets;
    this.llFreeTicketsTag = llFreeTicketsTag;
    this.tvCornerMark = tvCornerMark;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvFreeTickets = tvFreeTickets;
    this.tvFreeTicketsTag = tvFreeTicketsTag;
    this.tvNumericalValue = tvNumericalValue;
    this.tvPayPrice = tvPayPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemProductHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attachment is left to the explicit addView so it happens
    // only after inflation finishes.
    View root = inflater.inflate(R.layout.listitem_product_home, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemProductHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, containers first, then text views. If llFreeTicketsTag and
    // tvPayPrice are both missing, the break happens at llFreeTicketsTag, and the later ids are
    // never searched.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llCurrentPrice;
      LinearLayout llCurrentPrice = rootView.findViewById(id);
      if (llCurrentPrice == null) {
        break missingId;
      }

      id = R.id.llFreeTickets;
      LinearLayout llFreeTickets = rootView.findViewById(id);
      if (llFreeTickets == null) {
        break missingId;
      }

      id = R.id.llFreeTicketsTag;
      LinearLayout llFreeTicketsTag = rootView.findViewById(id);
      if (llFreeTicketsTag == null) {
        break missingId;
      }

      id = R.id.tvCornerMark;
      TextView tvCornerMark = rootView.findViewById(id);
      if (tvCornerMark == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvFreeTickets;
      TextView tvFreeTickets = rootView.findViewById(id);
      if (tvFreeTickets == null) {
        break missingId;
      }

      id = R.id.tvFreeTicketsTag;
      TextView tvFreeTicketsTag = rootView.findViewById(id);
      if (tvFreeTicketsTag == null) {
        break missingId;
      }

      id = R.id.tvNumericalValue;
      TextView tvNumericalValue = rootView.findViewById(id);
      if (tvNumericalValue == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // All eleven children were found; the root must also be a LinearLayout, or this cast throws
      // before the binding is built.
      return new ListitemProductHomeBinding((LinearLayout) rootView, ll, llCurrentPrice,
          llFreeTickets, llFreeTicketsTag, tvCornerMark, tvCurrentPrice, tvFreeTickets,
          tvFreeTicketsTag, tvNumericalValue, tvPayPrice, tvUnitPrice);
    }
    // id was reassigned before each of the eleven lookups, so it names exactly the one that
    // failed, and getResourceName makes that readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
