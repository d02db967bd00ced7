/*
 * Wraps one inflated analysis-screen layout, giving typed final fields for its views and for two
 * included sub-layouts. inflate builds the tree and delegates to bind, which checks eleven ids in
 * declaration order. bind wraps the two included layouts in their own bindings and passes
 * everything to the private constructor. Any missing id stops binding with an exception that names
 * it.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.quarivel.truckposition.R;

public final class ActivityIncomeProfitAnalysisBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the cast in bind is what makes that type hold.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llPc;

  @NonNull
  public final PieChart pc;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountLabel;

  @NonNull
  public final ViewEmptyBinding viewEmpty;

  private ActivityIncomeProfitAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llPc,
      @NonNull PieChart pc, @NonNull RecyclerView rv, @NonNull TextView tvEndDate,
      @NonNull TextView tvLabel, @NonNull TextView tvShow, @NonNull TextView tvStartDate,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmountLabel,
      @NonNull ViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llPc = llPc;
    this.pc = pc;
    this.rv = rv;
    this.tvEndDate = tvEndDate;
    this.tvLabel = tvLabel;
    this.tvShow = tvShow;
    this.tvStartDate = tvStartDate;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountLabel = tvTotalAmountLabel;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeProfitAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented, unattached root; the caller must place it in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeProfitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater create layout
    // parameters suited to that parent yet still return the layout root itself.
    View root = inflater.inflate(R.layout.activity_income_profit_analysis, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the same root returned in both cases; a null parent with
      // true here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeProfitAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all failed lookups; id is overwritten before every
    // search so it always names the view being sought.
    missingId: {
      id = R.id.layoutHeaderTitle;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // Built right after its view is found, so any exception from the header binding surfaces
      // before llPc and the later ids are looked up.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.llPc;
      LinearLayout llPc = rootView.findViewById(id);
      if (llPc == null) {
        break missingId;
      }

      id = R.id.pc;
      PieChart pc = rootView.findViewById(id);
      if (pc == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountLabel;
      TextView tvTotalAmountLabel = rootView.findViewById(id);
      if (tvTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // The last required lookup; only after it succeeds is the constructor reached.
      ViewEmptyBinding binding_viewEmpty = ViewEmptyBinding.bind(viewEmpty);

      // Arguments are matched by position and six of them are TextViews, so swapping two would
      // compile yet wire the wrong fields.
      return new ActivityIncomeProfitAnalysisBinding((LinearLayout) rootView,
          binding_layoutHeaderTitle, llPc, pc, rv, tvEndDate, tvLabel, tvShow, tvStartDate,
          tvTotalAmount, tvTotalAmountLabel, binding_viewEmpty);
    }
    // Example: if tvShow is absent, lookups from tvStartDate onward are skipped and id still
    // equals R.id.tvShow, so the message ends in id/tvShow; an id with no resource name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
