/*
 * Binds the activity_precise_location layout into one object holding its image views, text views,
 * a map view and five nested bindings. Four nested bindings come from view_ includes, and one
 * comes from the header. The inflate overloads create the root and pass it to bind. bind looks up
 * each id in a fixed sequence and turns every include root into its own binding through that
 * type's bind method as soon as it is found. A single missing view stops the whole process with a
 * NullPointerException naming it, and a successful return means every field is non-null.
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

public final class ActivityPreciseLocationBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind, so the layout's top element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityEnter;

  @NonNull
  public final ImageView ivCompanyService;

  @NonNull
  public final ImageView ivShare;

  /**
   * ivShare and ivShare1 come from separate ids, iv_share and iv_share1, so each needs its own
   * view in the layout.
   */
  @NonNull
  public final ImageView ivShare1;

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

  /**
   * These four fields, like layoutHeaderTitle, hold nested bindings built from include roots.
   * Their inner views are reached through each binding's fields.
   */
  @NonNull
  public final ViewActivityEnterBinding viewActivityEnter;

  @NonNull
  public final ViewLocationInfoBinding viewLocationInfo;

  @NonNull
  public final ViewMapChangeBinding viewMapChange;

  @NonNull
  public final ViewResultBottomBtnBinding viewResultBottomBtn;

  private ActivityPreciseLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityEnter, @NonNull ImageView ivCompanyService,
      @NonNull ImageView ivShare, @NonNull ImageView ivShare1,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llVno,
      @NonNull MapView mv, @NonNull TextView tvRefreshData, @NonNull TextView tvSearchVno,
      @NonNull ViewActivityEnterBinding viewActivityEnter,
      @NonNull ViewLocationInfoBinding viewLocationInfo,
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
    this.viewLocationInfo = viewLocationInfo;
    this.viewMapChange = viewMapChange;
    this.viewResultBottomBtn = viewResultBottomBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreciseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give an unattached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreciseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params, and attaching happens through addView just
    // below. So attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_precise_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreciseLocationBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the error message.
    int id;
    missingId: {
      // Lookups begin with iv_activity_enter. Whichever id is written last before a break is the
      // one named in the exception.
      id = R.id.iv_activity_enter;
      ImageView ivActivityEnter = rootView.findViewById(id);
      if (ivActivityEnter == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, so the field name matches the
      // id as written.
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
      // The header is bound right after its root is found and before the remaining lookups run.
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
      // Each nested binding is built as soon as its root is found. If view_result_bottom_btn is
      // then missing, the earlier nested bindings are already built and are simply discarded with
      // the exception.
      ViewActivityEnterBinding binding_viewActivityEnter = ViewActivityEnterBinding.bind(viewActivityEnter);

      id = R.id.view_location_info;
      View viewLocationInfo = rootView.findViewById(id);
      if (viewLocationInfo == null) {
        break missingId;
      }
      ViewLocationInfoBinding binding_viewLocationInfo = ViewLocationInfoBinding.bind(viewLocationInfo);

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

      // Fourteen arguments must follow the constructor's order. The five ImageView and TextView
      // pairs share types, so a swapped pair would compile but bind the wrong views.
      return new ActivityPreciseLocationBinding((LinearLayout) rootView, ivActivityEnter,
          ivCompanyService, ivShare, ivShare1, binding_layoutHeaderTitle, llVno, mv, tvRefreshData,
          tvSearchVno, binding_viewActivityEnter, binding_viewLocationInfo, binding_viewMapChange,
          binding_viewResultBottomBtn);
    }
    // getResourceName yields a package:id/entry string. For example, a missing view_map_change
    // gives a message ending in id/view_map_change.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
