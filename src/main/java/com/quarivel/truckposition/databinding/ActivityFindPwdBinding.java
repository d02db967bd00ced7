/*
 * Wraps the root LinearLayout of R.layout.activity_find_pwd and exposes its required child views
 * as public final fields, two of them as nested bindings for included layouts. inflate inflates
 * the layout and hands the new root to bind, and callers that already hold an inflated view call
 * bind directly. bind looks up every id in a fixed order and builds the object only when all
 * lookups succeed, so no field of a built instance is null.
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

/**
 * The constructor is private, so every instance comes from bind, and each field is assigned once
 * there and never changed.
 */
public final class ActivityFindPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivConfirmPwd;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivTel;

  /**
   * Holds what LayoutCountDownTimerBinding.bind returned for the view with id
   * layout_count_down_timer, not the raw view.
   */
  @NonNull
  public final LayoutCountDownTimerBinding layoutCountDownTimer;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final WebView wv;

  /**
   * Arguments arrive in the order bind passes them. Several share a type, so swapping two EditText
   * or ImageView arguments would still compile but point fields at the wrong views.
   */
  private ActivityFindPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditText etCode, @NonNull EditText etConfirmPwd, @NonNull EditText etPwd,
      @NonNull EditText etTel, @NonNull ImageView ivCode, @NonNull ImageView ivConfirmPwd,
      @NonNull ImageView ivPwd, @NonNull ImageView ivTel,
      @NonNull LayoutCountDownTimerBinding layoutCountDownTimer,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull WebView wv) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
    this.etTel = etTel;
    this.ivCode = ivCode;
    this.ivConfirmPwd = ivConfirmPwd;
    this.ivPwd = ivPwd;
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
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that parent while leaving it detached, so the addView below is the only attach step.
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Ids are checked in declaration order, so when several views are missing the message names
    // only the first one, for example btn_login before et_code.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = rootView.findViewById(id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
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

      id = R.id.iv_confirm_pwd;
      ImageView ivConfirmPwd = rootView.findViewById(id);
      if (ivConfirmPwd == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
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
      // The included view is wrapped at once, so any exception thrown by
      // LayoutCountDownTimerBinding.bind surfaces before the later ids are checked.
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

      // The cast needs the view given to bind to be a LinearLayout; a root of another type fails
      // here with a ClassCastException even after every id was found.
      return new ActivityFindPwdBinding((LinearLayout) rootView, btnLogin, etCode, etConfirmPwd,
          etPwd, etTel, ivCode, ivConfirmPwd, ivPwd, ivTel, binding_layoutCountDownTimer,
          binding_layoutHeaderTitle, wv);
    }
    // getResourceName turns the saved int id into a full name of the form package:id/entry, so a
    // missing et_tel yields a message ending in id/et_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
