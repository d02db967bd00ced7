/*
 * Binds the activity_integral_record layout: a LinearLayout root that holds a header and a
 * view_srl_rv section, each exposed through its own nested binding rather than as a bare view.
 * inflate creates the tree and passes it to bind, which looks up both ids in order and throws,
 * naming the first one that is missing.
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

public final class ActivityIntegralRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutHeaderTitleBinding layoutHeaderTitle;

    @NonNull
    public final ViewSrlRvBinding viewSrlRv;

    private ActivityIntegralRecordBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
            @NonNull ViewSrlRvBinding viewSrlRv) {
        this.rootView = rootView;
        this.layoutHeaderTitle = layoutHeaderTitle;
        this.viewSrlRv = viewSrlRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, so bind always receives this layout's own root. The
        // optional parent only supplies layout params, and the addView below needs it to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_integral_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntegralRecordBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // The header is looked up before the list section. If both are absent, the error names
            // layout_header_title, because the block exits at the first failure.
            id = R.id.layout_header_title;
            View layoutHeaderTitle = rootView.findViewById(id);
            if (layoutHeaderTitle == null) {
                break missingId;
            }
            LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

            id = R.id.view_srl_rv;
            View viewSrlRv = rootView.findViewById(id);
            if (viewSrlRv == null) {
                break missingId;
            }
            ViewSrlRvBinding binding_viewSrlRv = ViewSrlRvBinding.bind(viewSrlRv);

            // The object is built only after both lookups and both nested binds have succeeded, so
            // neither field is ever null.
            return new ActivityIntegralRecordBinding((LinearLayout) rootView,
                    binding_layoutHeaderTitle, binding_viewSrlRv);
        }
        // The int id is turned back into its resource name so the message says which view is
        // missing, for example one ending in id/view_srl_rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
