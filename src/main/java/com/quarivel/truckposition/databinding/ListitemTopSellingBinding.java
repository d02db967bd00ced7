/*
 * Exposes the five required TextViews of the listitem_top_selling layout as typed public fields
 * beside a private LinearLayout root. Callers get an instance only through inflate or bind.
 * inflate parses the layout and delegates to bind. bind performs the id lookups, stops at the
 * first one that returns null, and reports it by resource name in a NullPointerException.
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

public final class ListitemTopSellingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentPointsValue;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPointsValue;

  @NonNull
  public final TextView tvTag;

  /**
   * Private constructor: only bind supplies these references, after every lookup has succeeded.
   */
  private ListitemTopSellingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrentPointsValue, @NonNull TextView tvExchange,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPointsValue, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvCurrentPointsValue = tvCurrentPointsValue;
    this.tvExchange = tvExchange;
    this.tvName = tvName;
    this.tvOriginalPointsValue = tvOriginalPointsValue;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTopSellingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params stay unset until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTopSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_top_selling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTopSellingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. If the layout is missing tvName, tvCurrentPointsValue and
    // tvExchange are found, the break leaves id at R.id.tvName, and the thrown message names that
    // id.
    missingId: {
      id = R.id.tvCurrentPointsValue;
      TextView tvCurrentPointsValue = rootView.findViewById(id);
      if (tvCurrentPointsValue == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPointsValue;
      TextView tvOriginalPointsValue = rootView.findViewById(id);
      if (tvOriginalPointsValue == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a LinearLayout. Any other root class throws
      // ClassCastException here.
      return new ListitemTopSellingBinding((LinearLayout) rootView, tvCurrentPointsValue,
          tvExchange, tvName, tvOriginalPointsValue, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
