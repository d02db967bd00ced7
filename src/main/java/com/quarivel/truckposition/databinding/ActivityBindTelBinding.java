/*
 * Binds the activity_bind_tel layout to typed view references. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id, wraps the two
 * included layouts in their own binding objects, and hands everything to the private constructor.
 * Callers then use the public final fields, and getRoot for the top view. If any required id is
 * absent, binding stops with an exception that names that id.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityBindTelBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the supplied view to LinearLayout only after every lookup
   * has succeeded, so a root of another class throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivTel;

  /**
   * Holds the object that LayoutCountDownTimerBinding.bind built from the view with id
   * layout_count_down_timer, not that view itself.
   */
  @NonNull
  public final LayoutCountDownTimerBinding layoutCountDownTimer;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final WebView wv;

  /**
   * Private, so every instance comes from bind with each reference already checked non-null, and
   * the final fields never change afterward.
   */
  private ActivityBindTelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditText etCode, @NonNull EditText etTel, @NonNull ImageView ivCode,
      @NonNull ImageView ivTel, @NonNull LayoutCountDownTimerBinding layoutCountDownTimer,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull WebView wv) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etTel = etTel;
    this.ivCode = ivCode;
    this.ivTel = ivTel;
    this.layoutCountDownTimer = layoutCountDownTimer;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindTelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false but still passes parent, so the root's layout
    // params are built for that parent; attaching is done by addView below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bind_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindTelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in this fixed order, and findViewById searches the whole subtree. When
    // several views are missing, only the first in order is reported: without et_code and wv, id
    // ends as R.id.et_code.
    missingId: {
      id = R.id.btn_login;
      // findViewById is generic, so a view that has this id but a different class throws
      // ClassCastException here instead of taking the missing-id path.
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_tel;
      ImageView ivTel = rootView.findViewById(id);
      if (ivTel == null) {
        break missingId;
      }

      id = R.id.layout_count_down_timer;
      View layoutCountDownTimer = rootView.findViewById(id);
      if (layoutCountDownTimer == null) {
        break missingId;
      }
      // Runs before layout_header_title and wv are looked up, so anything this call throws leaves
      // bind before those ids are checked.
      LayoutCountDownTimerBinding binding_layoutCountDownTimer = LayoutCountDownTimerBinding.bind(layoutCountDownTimer);

      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.wv;
      WebView wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      return new ActivityBindTelBinding((LinearLayout) rootView, btnLogin, etCode, etTel, ivCode,
          ivTel, binding_layoutCountDownTimer, binding_layoutHeaderTitle, wv);
    }
    // Reached only through a break. getResourceName returns the full name in the form
    // package:id/et_code, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
