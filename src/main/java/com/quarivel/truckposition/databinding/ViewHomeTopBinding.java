/*
 * Binds view_home_top, a LinearLayout root holding a Banner, an image and two included
 * sub-layouts. For each included layout, bind finds its root view by the include id and hands that
 * view to the sub-layout's own binding class. The returned object therefore nests a
 * ViewHomeBtnBinding and a ViewLocationSearchTopBinding. An exception from either nested bind
 * passes straight out of this bind.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;
import com.youth.banner.Banner;

public final class ViewHomeTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Built by ViewHomeBtnBinding.bind on the view found under view_home_btn, so its lookups are
   * confined to that view's subtree.
   */
  @NonNull
  public final ViewHomeBtnBinding viewHomeBtn;

  @NonNull
  public final ViewLocationSearchTopBinding viewLocationSearchTop;

  private ViewHomeTopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBanner, @NonNull ViewHomeBtnBinding viewHomeBtn,
      @NonNull ViewLocationSearchTopBinding viewLocationSearchTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBanner = ivBanner;
    this.viewHomeBtn = viewHomeBtn;
    this.viewLocationSearchTop = viewLocationSearchTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(R.id.iv_banner);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.view_home_btn;
      // The include is looked up by the id it carries in this layout; a null here is reported
      // under view_home_btn before the nested binding runs.
      View viewHomeBtn1 = rootView.findViewById(R.id.view_home_btn);
      if (viewHomeBtn1 == null) {
        break missingId;
      }
      // If the included layout lacks one of its own children, ViewHomeBtnBinding.bind throws with
      // that inner id, and the exception leaves this method without reaching the rest of the
      // block.
      ViewHomeBtnBinding viewHomeBtn = ViewHomeBtnBinding.bind(viewHomeBtn1);

      id = R.id.view_location_search_top;
      View viewLocationSearchTop1 = rootView.findViewById(R.id.view_location_search_top);
      if (viewLocationSearchTop1 == null) {
        break missingId;
      }
      // Runs only after the home button binding succeeded; whatever this call throws also
      // propagates out of this bind unchanged.
      ViewLocationSearchTopBinding viewLocationSearchTop = ViewLocationSearchTopBinding.bind(viewLocationSearchTop1);

      // The cast throws ClassCastException unless the inflated root is a LinearLayout.
      return new ViewHomeTopBinding((LinearLayout) rootView, banner, ivBanner, viewHomeBtn,
          viewLocationSearchTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
