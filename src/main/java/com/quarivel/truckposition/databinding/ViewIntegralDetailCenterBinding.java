/*
 * Binds view_integral_detail_center, whose ConstraintLayout root is exposed both privately as
 * rootView and publicly as clExpenditures. bind takes the root by cast, then finds a label, a
 * RecyclerView and a text view by id, throwing with the first one missing. Nothing here configures
 * the RecyclerView; that is left to the code holding the binding.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewIntegralDetailCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExpenditures;

  @NonNull
  public final TextView integralLabel;

  /**
   * Bound as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTopSelling;

  @NonNull
  public final TextView tvValidDays;

  private ViewIntegralDetailCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExpenditures, @NonNull TextView integralLabel,
      @NonNull RecyclerView rvTopSelling, @NonNull TextView tvValidDays) {
    this.rootView = rootView;
    this.clExpenditures = clExpenditures;
    this.integralLabel = integralLabel;
    this.rvTopSelling = rvTopSelling;
    this.tvValidDays = tvValidDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntegralDetailCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntegralDetailCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_integral_detail_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntegralDetailCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken by cast before any id is set, so it can never be the reported missing
      // view; a non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout clExpenditures = (ConstraintLayout) rootView;

      id = R.id.integralLabel;
      // integralLabel is also an id in view_integral_detail_top; findViewById searches only this
      // root's subtree, so two bindings with separate roots never pick up each other's label.
      TextView integralLabel = rootView.findViewById(R.id.integralLabel);
      if (integralLabel == null) {
        break missingId;
      }

      id = R.id.rvTopSelling;
      RecyclerView rvTopSelling = rootView.findViewById(R.id.rvTopSelling);
      if (rvTopSelling == null) {
        break missingId;
      }

      id = R.id.tvValidDays;
      TextView tvValidDays = rootView.findViewById(R.id.tvValidDays);
      if (tvValidDays == null) {
        break missingId;
      }

      return new ViewIntegralDetailCenterBinding((ConstraintLayout) rootView, clExpenditures,
          integralLabel, rvTopSelling, tvValidDays);
    }
    // id here holds one of the three child ids, the only checks that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
