/*
 * Binds the dialog_upload_vin_img layout to three text views and its LinearLayout root. The views
 * are found by the camel-case ids tvCancel, tvChoosePhoto and tvTakePhoto. These differ from the
 * snake-case ids behind the same-named fields in DialogUpdateHeadimgBinding.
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

public final class DialogUploadVinImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvChoosePhoto;

    @NonNull
    public final TextView tvTakePhoto;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private DialogUploadVinImgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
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
    public static DialogUploadVinImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUploadVinImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when the caller asked to attach, then adds the
        // root manually. As a result, the binding's root is the inflated layout root rather than
        // the parent.
        View root = inflater.inflate(R.layout.dialog_upload_vin_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUploadVinImgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvChoosePhoto;
            TextView tvChoosePhoto = rootView.findViewById(id);
            if (tvChoosePhoto == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the constructor below means all three ids were
            // found.
            id = R.id.tvTakePhoto;
            TextView tvTakePhoto = rootView.findViewById(id);
            if (tvTakePhoto == null) {
                break missingId;
            }

            return new DialogUploadVinImgBinding((LinearLayout) rootView, tvCancel, tvChoosePhoto,
                    tvTakePhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
