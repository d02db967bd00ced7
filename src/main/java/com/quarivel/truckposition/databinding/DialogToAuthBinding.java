/*
 * Binds the dialog_to_auth layout, whose only required view is the btn_per text view. inflate
 * builds the tree and hands its root to bind, which checks that view and casts the root to
 * LinearLayout.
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

public final class DialogToAuthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by R.id.btn_per. The field name differs from the resource name, so search for
     * btn_per when editing the layout XML.
     */
    @NonNull
    public final TextView btnPer;

    private DialogToAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPer) {
        this.rootView = rootView;
        this.btnPer = btnPer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogToAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogToAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_to_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogToAuthBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is only one lookup, so any failure here means no view with btn_per exists
            // under rootView. findViewById also searches nested descendants.
            id = R.id.btn_per;
            TextView btnPer = rootView.findViewById(id);
            if (btnPer == null) {
                break missingId;
            }

            return new DialogToAuthBinding((LinearLayout) rootView, btnPer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
