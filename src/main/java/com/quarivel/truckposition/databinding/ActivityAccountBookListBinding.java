/*
 * Gives typed access to the views of activity_account_book_list: the header include, the filter
 * row, two RecyclerViews, a SmartRefreshLayout, the year text and an empty-state include. The
 * inflate methods inflate the layout and pass its root to bind. bind checks each id in a fixed
 * order and turns the first missing one into a NullPointerException that carries its resource
 * name. The two includes are wrapped in their own bindings rather than exposed as plain views.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.quarivel.truckposition.R;

public final class ActivityAccountBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvSelectYear;

  /**
   * Bound through ViewEmptyBinding, so the empty-state child views are reachable from here.
   */
  @NonNull
  public final ViewEmptyBinding viewEmpty;

  private ActivityAccountBookListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llFilter,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvMonth, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvSelectYear, @NonNull ViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llFilter = llFilter;
    this.rv = rv;
    this.rvMonth = rvMonth;
    this.srl = srl;
    this.tvSelectYear = tvSelectYear;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBookListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block is the failure path. Lookups run in the order written, so if
    // both rv_month and srl are absent, the error names rv_month.
    missingId: {
      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.llFilter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_month;
      RecyclerView rvMonth = rootView.findViewById(id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_select_year;
      TextView tvSelectYear = rootView.findViewById(id);
      if (tvSelectYear == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // An include is first found as a plain View and then bound, so a missing include is reported
      // like any other missing view.
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      ViewEmptyBinding binding_viewEmpty = ViewEmptyBinding.bind(viewEmpty);

      // The root is cast to LinearLayout here; any other root type fails with ClassCastException
      // before a binding is returned.
      return new ActivityAccountBookListBinding((LinearLayout) rootView, binding_layoutHeaderTitle,
          llFilter, rv, rvMonth, srl, tvSelectYear, binding_viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
