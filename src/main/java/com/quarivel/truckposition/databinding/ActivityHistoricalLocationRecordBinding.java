/*
 * Binds the historical location record screen: a header, a month list, a year text view and an
 * included list area. inflate produces the layout root and passes it to bind. bind resolves the
 * four ids in order, wraps the two included layouts in their own bindings, and returns the
 * instance only when none of the lookups came back null. Otherwise it throws, naming the first id
 * that was not found.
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

import com.quarivel.truckposition.R;

public final class ActivityHistoricalLocationRecordBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot, stored after bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  /**
   * A plain RecyclerView of this layout, separate from the list inside viewSrlRv; each needs its
   * own adapter.
   */
  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final TextView tvSelectYear;

  /**
   * Nested binding for the included list area; its views are reached through this object, not
   * looked up on the root.
   */
  @NonNull
  public final ViewSrlRvBinding viewSrlRv;

  /**
   * Private; only bind calls it, after all four lookups have passed.
   */
  private ActivityHistoricalLocationRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull RecyclerView rvMonth,
      @NonNull TextView tvSelectYear, @NonNull ViewSrlRvBinding viewSrlRv) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.rvMonth = rvMonth;
    this.tvSelectYear = tvSelectYear;
    this.viewSrlRv = viewSrlRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoricalLocationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricalLocationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root; a non-null parent only provides layout
    // params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_historical_location_record, parent, false);
    // A null parent combined with attachToParent true fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricalLocationRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check lands after this block with id set to the failed view, skipping the
    // constructor.
    missingId: {
      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.rv_month;
      RecyclerView rvMonth = rootView.findViewById(id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.tv_select_year;
      TextView tvSelectYear = rootView.findViewById(id);
      if (tvSelectYear == null) {
        break missingId;
      }

      id = R.id.view_srl_rv;
      View viewSrlRv = rootView.findViewById(id);
      if (viewSrlRv == null) {
        break missingId;
      }
      ViewSrlRvBinding binding_viewSrlRv = ViewSrlRvBinding.bind(viewSrlRv);

      // Reached only when all four views were found; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityHistoricalLocationRecordBinding((LinearLayout) rootView,
          binding_layoutHeaderTitle, rvMonth, tvSelectYear, binding_viewSrlRv);
    }
    // Builds the error text from the last id assigned, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
