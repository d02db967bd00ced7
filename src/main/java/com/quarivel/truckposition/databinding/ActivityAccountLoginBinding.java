/*
 * Bundles the views of activity_account_login: the phone and password inputs, the show-password
 * and agreement icons, the login button, several text links and a header include. bind looks up
 * each id in order; the inflate methods only inflate the layout and delegate to it. The first id
 * that cannot be found is reported through a NullPointerException, so a binding is never returned
 * with a missing view.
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
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityAccountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivShowPwd;

  /**
   * The header include is exposed as its own binding, not as a raw view.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvVerCodeLogin;

  private ActivityAccountLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditText etPwd, @NonNull EditText etTel, @NonNull ImageView ivSelect,
      @NonNull ImageView ivShowPwd, @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull LinearLayout llSelect, @NonNull TextView tvForgetPwd, @NonNull TextView tvMsg,
      @NonNull TextView tvVerCodeLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPwd = etPwd;
    this.etTel = etTel;
    this.ivSelect = ivSelect;
    this.ivShowPwd = ivShowPwd;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llSelect = llSelect;
    this.tvForgetPwd = tvForgetPwd;
    this.tvMsg = tvMsg;
    this.tvVerCodeLogin = tvVerCodeLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root's own layout params from XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the result's root the inflated
    // view; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks sets which view the error names: with et_pwd and tvMsg both missing,
    // et_pwd is reported.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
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

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd;
      ImageView ivShowPwd = rootView.findViewById(id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      // The include is fetched as a generic View and handed to LayoutHeaderTitleBinding.bind,
      // which checks the include's own children.
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ver_code_login;
      TextView tvVerCodeLogin = rootView.findViewById(id);
      if (tvVerCodeLogin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityAccountLoginBinding((LinearLayout) rootView, btnLogin, etPwd, etTel,
          ivSelect, ivShowPwd, binding_layoutHeaderTitle, llSelect, tvForgetPwd, tvMsg,
          tvVerCodeLogin);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
