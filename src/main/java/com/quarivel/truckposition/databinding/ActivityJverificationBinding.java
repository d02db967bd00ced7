/*
 * Binds the activity_jverification layout. Its only required child is the included header, exposed
 * as a LayoutHeaderTitleBinding next to the root LinearLayout. Both inflate overloads end in bind,
 * which either returns the binding or throws when layout_header_title is absent.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityJverificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutHeaderTitleBinding layoutHeaderTitle;

    private ActivityJverificationBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutHeaderTitleBinding layoutHeaderTitle) {
        this.rootView = rootView;
        this.layoutHeaderTitle = layoutHeaderTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJverificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_ attributes get no LayoutParams at
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJverificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_jverification, parent, false);
        // If attachToParent is true, parent must not be null; the inflate call above never
        // attaches on its own.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJverificationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // There is only one lookup, so any failure leaves id at layout_header_title and the thrown
        // message always names that view.
        missingId: {
            id = R.id.layout_header_title;
            View layoutHeaderTitle = rootView.findViewById(id);
            if (layoutHeaderTitle == null) {
                break missingId;
            }
            LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

            // The cast needs the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityJverificationBinding((LinearLayout) rootView,
                    binding_layoutHeaderTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
