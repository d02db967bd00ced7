/*
 * Binds the dialog_watermark_camera_guide layout to a Button, an ImageView and its LinearLayout
 * root. inflate builds the tree and hands the root to bind, which finds btn and then ivClose by
 * id. If either is missing, bind throws NullPointerException naming the first one not found.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogWatermarkCameraGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A Button rather than a TextView, so bind's lookup infers Button. A view with this id but of
     * a different class fails with ClassCastException at the assignment.
     */
    @NonNull
    public final Button btn;

    @NonNull
    public final ImageView ivClose;

    private DialogWatermarkCameraGuideBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
            @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.btn = btn;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWatermarkCameraGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWatermarkCameraGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from parent if one is given, and attaching is done manually after
        // inflation.
        View root = inflater.inflate(R.layout.dialog_watermark_camera_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWatermarkCameraGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn;
            Button btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            // Reached only when btn was found, so the message names ivClose only if btn exists.
            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            return new DialogWatermarkCameraGuideBinding((LinearLayout) rootView, btn, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
