/*
 * Holds typed references to the nine required children of the listitem_task_profit_analysis_new
 * layout (one ProgressBar and eight TextViews) next to its LinearLayout root. inflate builds the
 * tree from the layout resource and hands the root to bind. bind looks up each child by id in a
 * fixed order. It either returns a fully filled binding or throws on the first id it cannot find.
 * Instances are immutable once built.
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

public final class ListitemTaskProfitAnalysisNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvEndRegion;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartRegion;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ListitemTaskProfitAnalysisNewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pb, @NonNull TextView tvEndCity, @NonNull TextView tvEndRegion,
      @NonNull TextView tvGoodsName, @NonNull TextView tvIndex, @NonNull TextView tvProfit,
      @NonNull TextView tvStartCity, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartRegion) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvEndCity = tvEndCity;
    this.tvEndRegion = tvEndRegion;
    this.tvGoodsName = tvGoodsName;
    this.tvIndex = tvIndex;
    this.tvProfit = tvProfit;
    this.tvStartCity = tvStartCity;
    this.tvStartDate = tvStartDate;
    this.tvStartRegion = tvStartRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTaskProfitAnalysisNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container. Callers that need
    // them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTaskProfitAnalysisNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false because with true the inflater would return the parent instead of
    // the new root. The flag is applied separately below, so bind always receives the inflated
    // layout.
    View root = inflater.inflate(R.layout.listitem_task_profit_analysis_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTaskProfitAnalysisNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the id that was
    // missing. Example: if tvIndex is absent, the checks for pb through tvGoodsName pass, the
    // break leaves id at R.id.tvIndex, and the message names that resource.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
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

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvStartCity;
      TextView tvStartCity = rootView.findViewById(id);
      if (tvStartCity == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartRegion;
      TextView tvStartRegion = rootView.findViewById(id);
      if (tvStartRegion == null) {
        break missingId;
      }

      return new ListitemTaskProfitAnalysisNewBinding((LinearLayout) rootView, pb, tvEndCity,
          tvEndRegion, tvGoodsName, tvIndex, tvProfit, tvStartCity, tvStartDate, tvStartRegion);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
