/*
 * Binds an activity_splash view tree whose root is a FrameLayout, exposing a ConstraintLayout,
 * three ImageViews and two nested bindings as final fields. Both inflate overloads end in bind,
 * which looks up six ids in a fixed order and builds each nested binding right after its view is
 * found. The first missing id stops bind with a NullPointerException naming that id.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clSplashHolder;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSplashHolderHw;

  @NonNull
  public final ImageView ivTop;

  /**
   * Both nested bindings are required: bind throws if either id is absent, so the layout must
   * contain both sections.
   */
  @NonNull
  public final ViewAdmbAdSplashBinding viewAdmbAdSplash;

  @NonNull
  public final ViewHuaweiAdSplashBinding viewHuaweiAdSplash;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clSplashHolder, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSplashHolderHw, @NonNull ImageView ivTop,
      @NonNull ViewAdmbAdSplashBinding viewAdmbAdSplash,
      @NonNull ViewHuaweiAdSplashBinding viewHuaweiAdSplash) {
    this.rootView = rootView;
    this.clSplashHolder = clSplashHolder;
    this.ivLogo = ivLogo;
    this.ivSplashHolderHw = ivSplashHolderHw;
    this.ivTop = ivTop;
    this.viewAdmbAdSplash = viewAdmbAdSplash;
    this.viewHuaweiAdSplash = viewHuaweiAdSplash;
  }

  /**
   * Returns FrameLayout rather than View, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_splash_holder;
      ConstraintLayout clSplashHolder = rootView.findViewById(id);
      // If cl_splash_holder is missing, no other view is looked up.
      if (clSplashHolder == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_splash_holder_hw;
      ImageView ivSplashHolderHw = rootView.findViewById(id);
      if (ivSplashHolderHw == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.viewAdmbAdSplash;
      View viewAdmbAdSplash = rootView.findViewById(id);
      if (viewAdmbAdSplash == null) {
        break missingId;
      }
      // Built before the next lookup, so an exception from this nested bind stops bind before
      // viewHuaweiAdSplash is searched for.
      ViewAdmbAdSplashBinding binding_viewAdmbAdSplash = ViewAdmbAdSplashBinding.bind(viewAdmbAdSplash);

      id = R.id.viewHuaweiAdSplash;
      View viewHuaweiAdSplash = rootView.findViewById(id);
      if (viewHuaweiAdSplash == null) {
        break missingId;
      }
      ViewHuaweiAdSplashBinding binding_viewHuaweiAdSplash = ViewHuaweiAdSplashBinding.bind(viewHuaweiAdSplash);

      // The cast is to FrameLayout here, and throws ClassCastException if the root is any other
      // type.
      return new ActivitySplashBinding((FrameLayout) rootView, clSplashHolder, ivLogo,
          ivSplashHolderHw, ivTop, binding_viewAdmbAdSplash, binding_viewHuaweiAdSplash);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
