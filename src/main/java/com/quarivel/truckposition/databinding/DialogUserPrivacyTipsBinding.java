/*
 * Binds the dialog_user_privacy_tips layout. inflate creates the tree, and bind finds three text
 * views by id, tv_agree, tv_content and tv_disagree, before wrapping them with the LinearLayout
 * root. Binding is all or nothing: the first missing view stops it with NullPointerException
 * naming that id.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogUserPrivacyTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from R.id.tv_agree and non-null once bind returns, since bind throws rather than
     * pass null.
     */
    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDisagree;

    private DialogUserPrivacyTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
            @NonNull TextView tvContent, @NonNull TextView tvDisagree) {
        this.rootView = rootView;
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvDisagree = tvDisagree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and no attaching, so the
        // returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_user_privacy_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserPrivacyTipsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order matters only for the message. With tv_agree found and tv_content missing, id
            // equals R.id.tv_content at the break, and the exception names it.
            id = R.id.tv_agree;
            TextView tvAgree = rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_disagree;
            TextView tvDisagree = rootView.findViewById(id);
            if (tvDisagree == null) {
                break missingId;
            }

            return new DialogUserPrivacyTipsBinding((LinearLayout) rootView, tvAgree, tvContent,
                    tvDisagree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
