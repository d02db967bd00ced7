/*
 * Binds the customer profit-analysis list item to a progress bar and four text views: average
 * profit, customer, index and task amount. inflate builds the layout and passes its root to bind.
 * bind finds each child by id, stops at the first one not found and reports it by name. Otherwise
 * it returns a binding whose fields give direct access to the views and whose getRoot returns the
 * LinearLayout root.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemCustomerProfitAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvAverageProfit;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTaskAmount;

  /**
   * Private constructor: bind is the only caller, and it supplies each view only after confirming
   * the lookup found it.
   */
  private ListitemCustomerProfitAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pb, @NonNull TextView tvAverageProfit, @NonNull TextView tvCustomer,
      @NonNull TextView tvIndex, @NonNull TextView tvTaskAmount) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvAverageProfit = tvAverageProfit;
    this.tvCustomer = tvCustomer;
    this.tvIndex = tvIndex;
    this.tvTaskAmount = tvTaskAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCustomerProfitAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCustomerProfitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches. The attaching is done by addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_customer_profit_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCustomerProfitAnalysisBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups go pb, tvAverageProfit, tvCustomer, tvIndex, tvTaskAmount. If tvCustomer and
    // tvTaskAmount were both absent, the exception names tvCustomer, because id is not advanced
    // past the first failure.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvAverageProfit;
      TextView tvAverageProfit = rootView.findViewById(id);
      if (tvAverageProfit == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvTaskAmount;
      TextView tvTaskAmount = rootView.findViewById(id);
      if (tvTaskAmount == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a missing child is reported before
      // a root of the wrong type.
      return new ListitemCustomerProfitAnalysisBinding((LinearLayout) rootView, pb, tvAverageProfit,
          tvCustomer, tvIndex, tvTaskAmount);
    }
    // getResourceName expands the id of the failed lookup into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
