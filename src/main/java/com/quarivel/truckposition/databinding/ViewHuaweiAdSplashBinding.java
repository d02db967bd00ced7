/*
 * Binds view_huawei_ad_splash, whose RelativeLayout root holds a logo area and a SplashView from
 * the HMS ads library. bind finds those two children by id, takes rlHuaweiAdSplash directly from
 * the root, and throws naming the first missing child.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;
import com.huawei.hms.ads.splash.SplashView;

public final class ViewHuaweiAdSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout logoArea;

  /**
   * Same object as rootView; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final RelativeLayout rlHuaweiAdSplash;

  @NonNull
  public final SplashView splashAdView;

  private ViewHuaweiAdSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout logoArea, @NonNull RelativeLayout rlHuaweiAdSplash,
      @NonNull SplashView splashAdView) {
    this.rootView = rootView;
    this.logoArea = logoArea;
    this.rlHuaweiAdSplash = rlHuaweiAdSplash;
    this.splashAdView = splashAdView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHuaweiAdSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHuaweiAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_huawei_ad_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHuaweiAdSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.logo_area;
      RelativeLayout logoArea = rootView.findViewById(R.id.logo_area);
      if (logoArea == null) {
        break missingId;
      }

      // This cast sits between the two lookups and leaves id unchanged, so a wrong root type
      // raises ClassCastException directly rather than through the missing-view path, and the
      // constructor's later cast cannot fail once this one passes.
      RelativeLayout rlHuaweiAdSplash = (RelativeLayout) rootView;

      id = R.id.splash_ad_view;
      SplashView splashAdView = rootView.findViewById(R.id.splash_ad_view);
      if (splashAdView == null) {
        break missingId;
      }

      return new ViewHuaweiAdSplashBinding((RelativeLayout) rootView, logoArea, rlHuaweiAdSplash,
          splashAdView);
    }
    // id here is logo_area or splash_ad_view, the only two checks that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
