/*
 * Binds the listitem_first_recharge_activity layout, a LinearLayout root with five required
 * TextViews. Both inflate overloads funnel into bind after inflating the layout. bind resolves
 * tvCurrentPrice, tvFreeTickets, tvNumericalValue, tvOriginalPrice and tvRecharge in that order,
 * and passes them all to the private constructor. A failed lookup never yields a partial binding;
 * it throws with that id's resource name instead.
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

public final class ListitemFirstRechargeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvFreeTickets;

  @NonNull
  public final TextView tvNumericalValue;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRecharge;

  private ListitemFirstRechargeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvFreeTickets,
      @NonNull TextView tvNumericalValue, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvFreeTickets = tvFreeTickets;
    this.tvNumericalValue = tvNumericalValue;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFirstRechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFirstRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is a separate step, so the
    // returned view is always the inflated root.
    View root = inflater.inflate(R.layout.listitem_first_recharge_activity, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFirstRechargeActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    // Each step writes id before its lookup, so at any break id names the view that was not found.
    // For example, if tvNumericalValue is missing, the two earlier checks succeed and the error
    // names tvNumericalValue.
    missingId: {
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

      id = R.id.tvNumericalValue;
      TextView tvNumericalValue = rootView.findViewById(id);
      if (tvNumericalValue == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must still be a LinearLayout for the cast.
      return new ListitemFirstRechargeActivityBinding((LinearLayout) rootView, tvCurrentPrice,
          tvFreeTickets, tvNumericalValue, tvOriginalPrice, tvRecharge);
    }
    // getResourceName converts the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
