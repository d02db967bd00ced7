/*
 * Wraps the exchange-list layout. `inflate` builds `R.layout.view_integral_exchange_list` and
 * passes the root to `bind`, which finds five child views by id and keeps them in final fields
 * with the ConstraintLayout root. `bind` also works on a tree that was inflated elsewhere.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewIntegralExchangeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exchangeLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView rvIntegral;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvRefreshList;

  private ViewIntegralExchangeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exchangeLabel, @NonNull ImageView icon,
      @NonNull RecyclerView rvIntegral, @NonNull RecyclerView rvTime,
      @NonNull TextView tvRefreshList) {
    this.rootView = rootView;
    this.exchangeLabel = exchangeLabel;
    this.icon = icon;
    this.rvIntegral = rvIntegral;
    this.rvTime = rvTime;
    this.tvRefreshList = tvRefreshList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntegralExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntegralExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit that container; attaching happens
    // below. When `attachToParent` is true, `parent` must be non-null, or `addView` throws.
    View root = inflater.inflate(R.layout.view_integral_exchange_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntegralExchangeListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves `id` naming the first absent view.
    // For example, if `exchangeLabel` and `icon` are found but `rvIntegral` is not, `id` is
    // `R.id.rvIntegral` when control reaches the throw.
    missingId: {
      id = R.id.exchangeLabel;
      TextView exchangeLabel = (TextView) rootView.findViewById(id);
      if (exchangeLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rvIntegral;
      RecyclerView rvIntegral = (RecyclerView) rootView.findViewById(id);
      if (rvIntegral == null) {
        break missingId;
      }

      id = R.id.rvTime;
      RecyclerView rvTime = (RecyclerView) rootView.findViewById(id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tvRefreshList;
      TextView tvRefreshList = (TextView) rootView.findViewById(id);
      if (tvRefreshList == null) {
        break missingId;
      }

      // Throws ClassCastException if `rootView` is not a ConstraintLayout.
      return new ViewIntegralExchangeListBinding((ConstraintLayout) rootView, exchangeLabel, icon,
          rvIntegral, rvTime, tvRefreshList);
    }
    // `getResourceName` turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
