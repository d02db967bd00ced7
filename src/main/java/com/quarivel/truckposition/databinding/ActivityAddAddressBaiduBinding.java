/*
 * Binds the children of the activity_add_address_baidu layout (a LinearLayout root) to typed
 * fields: a search field and button, a map pin, a Baidu MapView, a RecyclerView and two included
 * sub-layouts. inflate creates the layout and hands its root to bind, and callers holding an
 * inflated root call bind directly. bind fails with the first missing ID, so every returned
 * binding has all fields set.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.quarivel.truckposition.R;

public final class ActivityAddAddressBaiduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivMapPin;

  /**
   * This holds the binding built over the included header view, not the view itself; the header's
   * children are reached through its fields.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final MapView mv;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewBottomBtnBinding viewBottomBtn;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it runs only
   * after every lookup succeeds.
   */
  private ActivityAddAddressBaiduBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivMapPin, @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull RecyclerView mRecycler, @NonNull MapView mv, @NonNull TextView tvSearch,
      @NonNull ViewBottomBtnBinding viewBottomBtn) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivMapPin = ivMapPin;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.mRecycler = mRecycler;
    this.mv = mv;
    this.tvSearch = tvSearch;
    this.viewBottomBtn = viewBottomBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBaiduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so bind gets the layout's own
    // root rather than the parent. Passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_address_baidu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBaiduBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the view that failed.
    // For example, if mv is absent, the message names R.id.mv.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_map_pin;
      ImageView ivMapPin = rootView.findViewById(id);
      if (ivMapPin == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.mRecycler;
      RecyclerView mRecycler = rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mv;
      MapView mv = rootView.findViewById(id);
      if (mv == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_bottom_btn;
      View viewBottomBtn = rootView.findViewById(id);
      if (viewBottomBtn == null) {
        break missingId;
      }
      ViewBottomBtnBinding binding_viewBottomBtn = ViewBottomBtnBinding.bind(viewBottomBtn);

      // The root must be a LinearLayout; any other type throws ClassCastException here even after
      // every child was found.
      return new ActivityAddAddressBaiduBinding((LinearLayout) rootView, etSearch, ivMapPin,
          binding_layoutHeaderTitle, mRecycler, mv, tvSearch, binding_viewBottomBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
