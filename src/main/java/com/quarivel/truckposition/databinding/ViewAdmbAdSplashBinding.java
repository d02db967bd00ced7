/*
 * Binds the view_admb_ad_splash layout: a RelativeLayout root, available both from getRoot and as
 * rlAdmbAdSplash, plus four child views found by id. inflate creates the tree and calls bind. bind
 * checks the children in order and either builds the binding or throws, naming the first missing
 * id.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewAdmbAdSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final LinearLayout llSplashHolderBottom;

  @NonNull
  public final RelativeLayout rlAdmbAdSplash;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final FrameLayout splashContainer;

  private ViewAdmbAdSplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull LinearLayout llSplashHolderBottom, @NonNull RelativeLayout rlAdmbAdSplash,
      @NonNull TextView skipView, @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.llSplashHolderBottom = llSplashHolderBottom;
    this.rlAdmbAdSplash = rlAdmbAdSplash;
    this.skipView = skipView;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdmbAdSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdmbAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only supplies layout params. attachToParent
    // then adds the root, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.view_admb_ad_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdmbAdSplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.llSplashHolderBottom;
      LinearLayout llSplashHolderBottom = rootView.findViewById(id);
      if (llSplashHolderBottom == null) {
        break missingId;
      }

      // Not looked up: the root is reused. This cast and the one passed to the constructor throw
      // ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout rlAdmbAdSplash = (RelativeLayout) rootView;

      id = R.id.skip_view;
      TextView skipView = rootView.findViewById(id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      return new ViewAdmbAdSplashBinding((RelativeLayout) rootView, appLogo, llSplashHolderBottom,
          rlAdmbAdSplash, skipView, splashContainer);
    }
    // Reached only through a break, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
