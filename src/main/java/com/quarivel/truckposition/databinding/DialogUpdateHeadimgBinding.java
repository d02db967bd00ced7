/*
 * Binds the dialog_update_headimg layout. inflate builds the tree, and bind looks up three text
 * views, tv_cancel, tv_choose_photo and tv_take_photo, in that order, storing them with the
 * LinearLayout root in final fields. Any missing view ends binding with NullPointerException
 * naming the first one not found.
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

public final class DialogUpdateHeadimgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvChoosePhoto;

    @NonNull
    public final TextView tvTakePhoto;

    private DialogUpdateHeadimgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvChoosePhoto, @NonNull TextView tvTakePhoto) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvChoosePhoto = tvChoosePhoto;
        this.tvTakePhoto = tvTakePhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateHeadimgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateHeadimgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only sets the root's LayoutParams here. The explicit addView
        // below does the attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_update_headimg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateHeadimgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup overwrites id before searching, so at the break id holds the failing id.
            // For example, with tv_cancel present and tv_choose_photo missing, the message names
            // tv_choose_photo, and tv_take_photo is not searched.
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_choose_photo;
            TextView tvChoosePhoto = rootView.findViewById(id);
            if (tvChoosePhoto == null) {
                break missingId;
            }

            id = R.id.tv_take_photo;
            TextView tvTakePhoto = rootView.findViewById(id);
            if (tvTakePhoto == null) {
                break missingId;
            }

            return new DialogUpdateHeadimgBinding((LinearLayout) rootView, tvCancel, tvChoosePhoto,
                    tvTakePhoto);
        }
        // Resolves the numeric id to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
