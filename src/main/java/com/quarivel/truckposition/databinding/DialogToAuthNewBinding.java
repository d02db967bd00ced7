/*
 * Binds the dialog_to_auth_new layout. inflate creates the view tree, and bind checks for two text
 * views by id, tvFuzzyLocation first and then tvPreciseLocation, before wrapping them with the
 * LinearLayout root. Binding either succeeds with both views non-null or throws, so callers never
 * receive a partly filled object.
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

public final class DialogToAuthNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFuzzyLocation;

    @NonNull
    public final TextView tvPreciseLocation;

    private DialogToAuthNewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvFuzzyLocation, @NonNull TextView tvPreciseLocation) {
        this.rootView = rootView;
        this.tvFuzzyLocation = tvFuzzyLocation;
        this.tvPreciseLocation = tvPreciseLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogToAuthNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no view is attached and the root's layout_ attributes get
        // no LayoutParams until the caller adds the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogToAuthNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_to_auth_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogToAuthNewBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which id the error names. If both views are absent, only
        // tvFuzzyLocation is reported, because the first break ends the search.
        missingId: {
            id = R.id.tvFuzzyLocation;
            TextView tvFuzzyLocation = rootView.findViewById(id);
            if (tvFuzzyLocation == null) {
                break missingId;
            }

            id = R.id.tvPreciseLocation;
            TextView tvPreciseLocation = rootView.findViewById(id);
            if (tvPreciseLocation == null) {
                break missingId;
            }

            return new DialogToAuthNewBinding((LinearLayout) rootView, tvFuzzyLocation,
                    tvPreciseLocation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
