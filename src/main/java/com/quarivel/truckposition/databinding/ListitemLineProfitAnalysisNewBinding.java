/*
 * Gives typed access to the views of the listitem_line_profit_analysis_new layout, so callers need
 * no repeated lookups. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both routes end in bind, which finds the nine child views
 * by ID and only then builds an instance through the private constructor. A missing view stops
 * bind with a NullPointerException naming that ID, so a returned binding has every field set. The
 * root is cast to LinearLayout, so the layout's top element must be one.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemLineProfitAnalysisNewBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is the object bind received, cast to LinearLayout, and every
   * child lookup searches from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHorizontal;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvAverageProfit;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvEndRegion;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final TextView tvStartRegion;

  @NonNull
  public final TextView tvTaskAmount;

  /**
   * Private, so an instance can only come from bind, which passes a non-null value for every
   * argument.
   */
  private ListitemLineProfitAnalysisNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHorizontal, @NonNull ProgressBar pb, @NonNull TextView tvAverageProfit,
      @NonNull TextView tvEndCity, @NonNull TextView tvEndRegion, @NonNull TextView tvIndex,
      @NonNull TextView tvStartCity, @NonNull TextView tvStartRegion,
      @NonNull TextView tvTaskAmount) {
    this.rootView = rootView;
    this.ivHorizontal = ivHorizontal;
    this.pb = pb;
    this.tvAverageProfit = tvAverageProfit;
    this.tvEndCity = tvEndCity;
    this.tvEndRegion = tvEndRegion;
    this.tvIndex = tvIndex;
    this.tvStartCity = tvStartCity;
    this.tvStartRegion = tvStartRegion;
    this.tvTaskAmount = tvTaskAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemLineProfitAnalysisNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLineProfitAnalysisNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent is passed only so the root gets
    // layout parameters that suit that container. Attaching is done separately below so that the
    // view handed to bind is this layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.listitem_line_profit_analysis_new, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLineProfitAnalysisNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the ID that was not
    // found, which skips the constructor. The label shares its name with the String further down,
    // but Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.ivHorizontal;
      ImageView ivHorizontal = rootView.findViewById(id);
      if (ivHorizontal == null) {
        break missingId;
      }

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

      id = R.id.tvEndCity;
      TextView tvEndCity = rootView.findViewById(id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tvEndRegion;
      TextView tvEndRegion = rootView.findViewById(id);
      if (tvEndRegion == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvStartCity;
      TextView tvStartCity = rootView.findViewById(id);
      if (tvStartCity == null) {
        break missingId;
      }

      id = R.id.tvStartRegion;
      TextView tvStartRegion = rootView.findViewById(id);
      if (tvStartRegion == null) {
        break missingId;
      }

      id = R.id.tvTaskAmount;
      TextView tvTaskAmount = rootView.findViewById(id);
      if (tvTaskAmount == null) {
        break missingId;
      }

      // All nine lookups succeeded. The cast requires the layout's top element to be a
      // LinearLayout; any other type throws ClassCastException here.
      return new ListitemLineProfitAnalysisNewBinding((LinearLayout) rootView, ivHorizontal, pb,
          tvAverageProfit, tvEndCity, tvEndRegion, tvIndex, tvStartCity, tvStartRegion,
          tvTaskAmount);
    }
    // Control only gets here through a break, so id holds the failing ID. getResourceName turns it
    // into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
