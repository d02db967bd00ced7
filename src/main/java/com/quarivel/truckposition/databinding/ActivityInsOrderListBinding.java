/*
 * Wraps one inflated order-list layout, exposing its header and filter sub-layouts as nested
 * bindings alongside two direct views. inflate delegates to bind, which looks up four ids and
 * throws, naming the first one absent, before the private constructor can run.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInsOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ViewInsOrderFilterBinding viewFilter;

  private ActivityInsOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull ViewInsOrderFilterBinding viewFilter) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.rv = rv;
    this.srl = srl;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters here; attaching is left to the check below
    // so the returned root is the layout's own.
    View root = inflater.inflate(R.layout.activity_ins_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsOrderListBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id set to the id that failed.
    missingId: {
      id = R.id.layoutHeaderTitle;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.viewFilter;
      View viewFilter = rootView.findViewById(id);
      if (viewFilter == null) {
        break missingId;
      }
      // The nested bind may throw for a view missing inside the filter layout, after rv and srl
      // have already been found.
      ViewInsOrderFilterBinding binding_viewFilter = ViewInsOrderFilterBinding.bind(viewFilter);

      // The root cast fails with ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityInsOrderListBinding((LinearLayout) rootView, binding_layoutHeaderTitle,
          rv, srl, binding_viewFilter);
    }
    // Reached only by a break; e.g. a layout without srl gives a message ending in id/srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
