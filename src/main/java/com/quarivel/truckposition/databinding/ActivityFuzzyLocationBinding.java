/*
 * Binds the fuzzy-location screen layout to typed fields so callers reach its views without their
 * own id lookups. Either inflate overload builds the view tree and then hands its root to bind.
 * bind looks up each required view in a fixed order, wraps the included sub-layouts in their own
 * bindings, and either builds one immutable instance or throws naming the first missing id. The
 * instance holds references to views it does not own, so it is only as valid as the tree it was
 * bound from.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.quarivel.truckposition.R;

public final class ActivityFuzzyLocationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed LinearLayout because bind casts the layout root to that
   * type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityEnter;

  @NonNull
  public final ImageView ivCompanyService;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShare1;

  /**
   * Nested binding for an included sub-layout, not a raw view; its own fields give access to the
   * header's children.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llVno;

  @NonNull
  public final MapView mv;

  @NonNull
  public final TextView tvRefreshData;

  @NonNull
  public final TextView tvSearchVno;

  @NonNull
  public final ViewActivityEnterBinding viewActivityEnter;

  @NonNull
  public final ViewFuzzyLocationInfoBinding viewFuzzyLocationInfo;

  @NonNull
  public final ViewMapChangeBinding viewMapChange;

  @NonNull
  public final ViewResultBottomBtnBinding viewResultBottomBtn;

  /**
   * Private, so every instance comes from bind and is built only after all thirteen lookups have
   * succeeded.
   */
  private ActivityFuzzyLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityEnter, @NonNull ImageView ivCompanyService,
      @NonNull ImageView ivShare, @NonNull ImageView ivShare1,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llVno,
      @NonNull MapView mv, @NonNull TextView tvRefreshData, @NonNull TextView tvSearchVno,
      @NonNull ViewActivityEnterBinding viewActivityEnter,
      @NonNull ViewFuzzyLocationInfoBinding viewFuzzyLocationInfo,
      @NonNull ViewMapChangeBinding viewMapChange,
      @NonNull ViewResultBottomBtnBinding viewResultBottomBtn) {
    this.rootView = rootView;
    this.ivActivityEnter = ivActivityEnter;
    this.ivCompanyService = ivCompanyService;
    this.ivShare = ivShare;
    this.ivShare1 = ivShare1;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llVno = llVno;
    this.mv = mv;
    this.tvRefreshData = tvRefreshData;
    this.tvSearchVno = tvSearchVno;
    this.viewActivityEnter = viewActivityEnter;
    this.viewFuzzyLocationInfo = viewFuzzyLocationInfo;
    this.viewMapChange = viewMapChange;
    this.viewResultBottomBtn = viewResultBottomBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuzzyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuzzyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than the
    // parent; parent only supplies layout params, and the attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_fuzzy_location, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuzzyLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, which skips the constructor call and leaves id
    // holding the view that was not found; since the order is fixed, only the first missing view
    // is reported.
    missingId: {
      id = R.id.iv_activity_enter;
      ImageView ivActivityEnter = rootView.findViewById(id);
      if (ivActivityEnter == null) {
        break missingId;
      }

      id = R.id.ivCompanyService;
      ImageView ivCompanyService = rootView.findViewById(id);
      if (ivCompanyService == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share1;
      ImageView ivShare1 = rootView.findViewById(id);
      if (ivShare1 == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The included header is found as a plain View and then wrapped by its binding's bind, which
      // resolves its children from that view.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.ll_vno;
      LinearLayout llVno = rootView.findViewById(id);
      if (llVno == null) {
        break missingId;
      }

      id = R.id.mv;
      MapView mv = rootView.findViewById(id);
      if (mv == null) {
        break missingId;
      }

      id = R.id.tv_refresh_data;
      TextView tvRefreshData = rootView.findViewById(id);
      if (tvRefreshData == null) {
        break missingId;
      }

      id = R.id.tv_search_vno;
      TextView tvSearchVno = rootView.findViewById(id);
      if (tvSearchVno == null) {
        break missingId;
      }

      id = R.id.view_activity_enter;
      View viewActivityEnter = rootView.findViewById(id);
      if (viewActivityEnter == null) {
        break missingId;
      }
      ViewActivityEnterBinding binding_viewActivityEnter = ViewActivityEnterBinding.bind(viewActivityEnter);

      id = R.id.view_fuzzy_location_info;
      View viewFuzzyLocationInfo = rootView.findViewById(id);
      if (viewFuzzyLocationInfo == null) {
        break missingId;
      }
      ViewFuzzyLocationInfoBinding binding_viewFuzzyLocationInfo = ViewFuzzyLocationInfoBinding.bind(viewFuzzyLocationInfo);

      id = R.id.view_map_change;
      View viewMapChange = rootView.findViewById(id);
      if (viewMapChange == null) {
        break missingId;
      }
      ViewMapChangeBinding binding_viewMapChange = ViewMapChangeBinding.bind(viewMapChange);

      id = R.id.view_result_bottom_btn;
      View viewResultBottomBtn = rootView.findViewById(id);
      if (viewResultBottomBtn == null) {
        break missingId;
      }
      ViewResultBottomBtnBinding binding_viewResultBottomBtn = ViewResultBottomBtnBinding.bind(viewResultBottomBtn);

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityFuzzyLocationBinding((LinearLayout) rootView, ivActivityEnter,
          ivCompanyService, ivShare, ivShare1, binding_layoutHeaderTitle, llVno, mv,
          tvRefreshData, tvSearchVno, binding_viewActivityEnter, binding_viewFuzzyLocationInfo,
          binding_viewMapChange, binding_viewResultBottomBtn);
    }
    // Turns the failed id into its package-qualified resource name; getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time instead of leaving a null field, which is what lets
    // every field be marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
