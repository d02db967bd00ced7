/*
 * Binds the views of the dialog_task_guide layout to typed fields. Both inflate overloads build
 * the view tree and end in bind. bind looks up five required views by id in a fixed order and
 * passes them to the private constructor, so every path gets the same checks. The object keeps the
 * root and the found views in final fields and does not query the tree again.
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
import androidx.viewpager2.widget.ViewPager2;

import com.quarivel.truckposition.R;

public final class DialogTaskGuideBinding implements ViewBinding {
    /**
     * bind casts the root it is given to LinearLayout, so a layout whose root is another type
     * fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final View v0;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final ViewPager2 vp;

    private DialogTaskGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubmit,
            @NonNull View v0, @NonNull View v1, @NonNull View v2, @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.tvSubmit = tvSubmit;
        this.v0 = v0;
        this.v1 = v1;
        this.v2 = v2;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only, and attaching is done below. With
        // attachToParent true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_task_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaskGuideBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block to the error path. id still holds the lookup
        // that failed, so if v1 is absent the message names R.id.v1, and v2 and vp are never
        // searched.
        missingId: {
            id = R.id.tvSubmit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.v0;
            View v0 = rootView.findViewById(id);
            if (v0 == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 vp = rootView.findViewById(id);
            if (vp == null) {
                break missingId;
            }

            return new DialogTaskGuideBinding((LinearLayout) rootView, tvSubmit, v0, v1, v2, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
