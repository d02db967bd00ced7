/*
 * Binds the fuzzy-track screen layout to typed fields, using the same path as the other screens:
 * inflate builds the tree, and bind resolves eight required views. Three of those views are
 * included sub-layouts that are wrapped in their own binding types. A single missing view ends
 * binding with a NullPointerException that names it, so a returned instance always has every field
 * set.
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

public final class ActivityFuzzyTrackBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to LinearLayout, so this layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanyService;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final MapView mv;

  @NonNull
  public final TextView tvSleepNum;

  /**
   * Bottom area bound as a nested binding; reach its children through this object rather than
   * searching the root again.
   */
  @NonNull
  public final ViewFuzzyTrackBottomBinding viewFuzzyTrackBottom;

  @NonNull
  public final ViewMultipleCopyBinding viewMultipleCopy;

  @NonNull
  public final ViewResultBottomBtnBinding viewResultBottomBtn;

  /**
   * Private; bind is the only caller and passes values only once every lookup has passed its null
   * check.
   */
  private ActivityFuzzyTrackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompanyService, @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull LinearLayout llSleep, @NonNull MapView mv, @NonNull TextView tvSleepNum,
      @NonNull ViewFuzzyTrackBottomBinding viewFuzzyTrackBottom,
      @NonNull ViewMultipleCopyBinding viewMultipleCopy,
      @NonNull ViewResultBottomBtnBinding viewResultBottomBtn) {
    this.rootView = rootView;
    this.ivCompanyService = ivCompanyService;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llSleep = llSleep;
    this.mv = mv;
    this.tvSleepNum = tvSleepNum;
    this.viewFuzzyTrackBottom = viewFuzzyTrackBottom;
    this.viewMultipleCopy = viewMultipleCopy;
    this.viewResultBottomBtn = viewResultBottomBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuzzyTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the caller to place
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuzzyTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout root even when a parent is given,
    // so bind below always receives the right view.
    View root = inflater.inflate(R.layout.activity_fuzzy_track, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuzzyTrackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The label lets each null check exit straight to the error path with id still set to the view
    // that failed.
    missingId: {
      id = R.id.ivCompanyService;
      ImageView ivCompanyService = rootView.findViewById(id);
      if (ivCompanyService == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.ll_sleep;
      LinearLayout llSleep = rootView.findViewById(id);
      if (llSleep == null) {
        break missingId;
      }

      id = R.id.mv;
      MapView mv = rootView.findViewById(id);
      if (mv == null) {
        break missingId;
      }

      id = R.id.tv_sleep_num;
      TextView tvSleepNum = rootView.findViewById(id);
      if (tvSleepNum == null) {
        break missingId;
      }

      id = R.id.view_fuzzy_track_bottom;
      View viewFuzzyTrackBottom = rootView.findViewById(id);
      if (viewFuzzyTrackBottom == null) {
        break missingId;
      }
      // The bottom view is wrapped only after its null check passes, so the nested bind never
      // receives null.
      ViewFuzzyTrackBottomBinding binding_viewFuzzyTrackBottom = ViewFuzzyTrackBottomBinding.bind(viewFuzzyTrackBottom);

      id = R.id.view_multiple_copy;
      View viewMultipleCopy = rootView.findViewById(id);
      if (viewMultipleCopy == null) {
        break missingId;
      }
      ViewMultipleCopyBinding binding_viewMultipleCopy = ViewMultipleCopyBinding.bind(viewMultipleCopy);

      id = R.id.view_result_bottom_btn;
      View viewResultBottomBtn = rootView.findViewById(id);
      if (viewResultBottomBtn == null) {
        break missingId;
      }
      ViewResultBottomBtnBinding binding_viewResultBottomBtn = ViewResultBottomBtnBinding.bind(viewResultBottomBtn);

      // Runs only after all eight lookups succeed; any one of them breaking out skips it.
      return new ActivityFuzzyTrackBinding((LinearLayout) rootView, ivCompanyService,
          binding_layoutHeaderTitle, llSleep, mv, tvSleepNum, binding_viewFuzzyTrackBottom,
          binding_viewMultipleCopy, binding_viewResultBottomBtn);
    }
    // id here is whichever lookup broke out first, so views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
