/*
 * Binds the dialog_to_share layout, whose root is a CardView rather than a LinearLayout, so
 * getRoot returns CardView and bind casts to it. bind checks two frame layouts and then two text
 * views by id, in order, and passes them to the private constructor. inflate builds the tree and
 * always ends in bind. A missing view raises NullPointerException naming its resource.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogToShareBinding implements ViewBinding {
    /**
     * Typed as CardView, so passing bind a root of another type throws ClassCastException at the
     * cast, before the constructor runs.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout flWechatFriend1;

    @NonNull
    public final FrameLayout flWechatZone;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvWechatFriend;

    private DialogToShareBinding(@NonNull CardView rootView,
            @NonNull FrameLayout flWechatFriend1, @NonNull FrameLayout flWechatZone,
            @NonNull TextView tvCancel, @NonNull TextView tvWechatFriend) {
        this.rootView = rootView;
        this.flWechatFriend1 = flWechatFriend1;
        this.flWechatZone = flWechatZone;
        this.tvCancel = tvCancel;
        this.tvWechatFriend = tvWechatFriend;
    }

    /**
     * The return type narrows the interface's View to CardView, so callers can use card methods
     * without a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogToShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogToShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_to_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogToShareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flWechatFriend1;
            FrameLayout flWechatFriend1 = rootView.findViewById(id);
            if (flWechatFriend1 == null) {
                break missingId;
            }

            id = R.id.flWechatZone;
            FrameLayout flWechatZone = rootView.findViewById(id);
            if (flWechatZone == null) {
                break missingId;
            }

            // The ids here mix naming styles: camel case for the frame layouts and snake case for
            // the text views. The fields use camel case throughout, so match against the resource
            // names when editing the layout.
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_wechat_friend;
            TextView tvWechatFriend = rootView.findViewById(id);
            if (tvWechatFriend == null) {
                break missingId;
            }

            return new DialogToShareBinding((CardView) rootView, flWechatFriend1, flWechatZone,
                    tvCancel, tvWechatFriend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
