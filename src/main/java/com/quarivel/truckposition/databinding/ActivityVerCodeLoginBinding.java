/*
 * Gives typed access to the views of the activity_ver_code_login layout: two EditTexts, three
 * ImageViews, three LinearLayout containers, a message text, a WebView and two included layouts.
 * inflate builds the tree and calls bind. bind performs thirteen lookups in a fixed order, wraps
 * the count-down timer and header includes in their own bindings, and passes everything to the
 * private constructor. Construction happens only after every lookup succeeds, so every field of a
 * returned instance is set; a missing child makes bind throw instead of returning a partial
 * object.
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

public final class ActivityVerCodeLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView, so callers get only TextView members on it.
     */
    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etTel;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivTel;

    @NonNull
    public final LayoutCountDownTimerBinding layoutCountDownTimer;

    @NonNull
    public final LayoutHeaderTitleBinding layoutHeaderTitle;

    @NonNull
    public final LinearLayout llAccountLogin;

    @NonNull
    public final LinearLayout llLoginWechat;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final TextView tvMsg;

    /**
     * The WebView is held like any other child; this class does not configure it.
     */
    @NonNull
    public final WebView wv;

    /**
     * Receives views that bind has verified; nothing here checks them again.
     */
    private ActivityVerCodeLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
            @NonNull EditText etCode, @NonNull EditText etTel, @NonNull ImageView ivCode,
            @NonNull ImageView ivSelect, @NonNull ImageView ivTel,
            @NonNull LayoutCountDownTimerBinding layoutCountDownTimer,
            @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llAccountLogin,
            @NonNull LinearLayout llLoginWechat, @NonNull LinearLayout llSelect, @NonNull TextView tvMsg,
            @NonNull WebView wv) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etCode = etCode;
        this.etTel = etTel;
        this.ivCode = ivCode;
        this.ivSelect = ivSelect;
        this.ivTel = ivTel;
        this.layoutCountDownTimer = layoutCountDownTimer;
        this.layoutHeaderTitle = layoutHeaderTitle;
        this.llAccountLogin = llAccountLogin;
        this.llLoginWechat = llLoginWechat;
        this.llSelect = llSelect;
        this.tvMsg = tvMsg;
        this.wv = wv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing true would make the inflater return the parent rather than the layout root, so
        // attachment is done below and bind gets the root either way.
        View root = inflater.inflate(R.layout.activity_ver_code_login, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerCodeLoginBinding bind(@NonNull View rootView) {
        // The ID being looked up is tracked so a missing view can be named in the exception.
        int id;
        missingId: {
            // Order matters for the error message: with both btn_login and wv missing, only
            // btn_login is reported.
            id = R.id.btn_login;
            // The assignment casts the result, so a view of another class under btn_login throws
            // ClassCastException instead of breaking out.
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

            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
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
            // The timer include is bound before the header, so a missing child inside it is
            // reported first.
            LayoutCountDownTimerBinding binding_layoutCountDownTimer = LayoutCountDownTimerBinding.bind(layoutCountDownTimer);

            id = R.id.layout_header_title;
            View layoutHeaderTitle = rootView.findViewById(id);
            if (layoutHeaderTitle == null) {
                break missingId;
            }
            LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

            id = R.id.ll_account_login;
            LinearLayout llAccountLogin = rootView.findViewById(id);
            if (llAccountLogin == null) {
                break missingId;
            }

            id = R.id.ll_login_wechat;
            LinearLayout llLoginWechat = rootView.findViewById(id);
            if (llLoginWechat == null) {
                break missingId;
            }

            id = R.id.ll_select;
            LinearLayout llSelect = rootView.findViewById(id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.wv;
            // wv is the last lookup and is reached only after the twelve earlier ones succeeded.
            WebView wv = rootView.findViewById(id);
            if (wv == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout; any other root type throws ClassCastException.
            return new ActivityVerCodeLoginBinding((LinearLayout) rootView, btnLogin, etCode, etTel, ivCode,
                    ivSelect, ivTel, binding_layoutCountDownTimer, binding_layoutHeaderTitle, llAccountLogin,
                    llLoginWechat, llSelect, tvMsg, wv);
        }
        // Resolves the failed lookup's ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
