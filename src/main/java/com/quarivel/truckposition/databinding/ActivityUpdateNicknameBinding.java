/*
 * Gives typed access to the views of the nickname-update layout. inflate builds the view tree from
 * the layout resource, bind looks up each required child by ID in a fixed order, and the private
 * constructor stores what it found in final fields. The header title child is wrapped in its own
 * LayoutHeaderTitleBinding rather than kept as a raw view. If any child is absent, binding stops
 * with an exception that names the missing resource.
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

public final class ActivityUpdateNicknameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etNickname;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final LayoutHeaderTitleBinding layoutHeaderTitle;

    @NonNull
    public final TextView tvSubmit;

    private ActivityUpdateNicknameBinding(@NonNull LinearLayout rootView, @NonNull EditText etNickname,
            @NonNull ImageView ivClear, @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etNickname = etNickname;
        this.ivClear = ivClear;
        this.layoutHeaderTitle = layoutHeaderTitle;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere and gets no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here because the inflater would otherwise return the parent
        // instead of the inflated root. A non-null parent still supplies layout params, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_update_nickname, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateNicknameBinding bind(@NonNull View rootView) {
        // The ID being looked up is tracked so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.et_nickname;
            EditText etNickname = rootView.findViewById(id);
            if (etNickname == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.layout_header_title;
            View layoutHeaderTitle = rootView.findViewById(id);
            if (layoutHeaderTitle == null) {
                break missingId;
            }
            // The included header is bound by its own class, which can throw for its own missing
            // children.
            LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityUpdateNicknameBinding((LinearLayout) rootView, etNickname, ivClear,
                    binding_layoutHeaderTitle, tvSubmit);
        }
        // This line is reachable only via break, so id is the first lookup that returned null. For
        // example, if iv_clear is absent, et_nickname was found and the message names iv_clear.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
