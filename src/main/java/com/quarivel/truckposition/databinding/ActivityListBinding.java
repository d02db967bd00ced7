/*
 * Binds the activity_list layout: a LinearLayout root with an included header and a view_srl_rv
 * section, each wrapped in its own binding type. Its fields and lookups match
 * ActivityIntegralRecordBinding one for one; the only difference is the layout resource it
 * inflates.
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

public final class ActivityListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutHeaderTitleBinding layoutHeaderTitle;

    @NonNull
    public final ViewSrlRvBinding viewSrlRv;

    private ActivityListBinding(@NonNull LinearLayout rootView,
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
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created unattached and added below only on request, so bind receives the
        // layout root however it is called.
        View root = inflater.inflate(R.layout.activity_list, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each failed check jumps past the return to the throw below, with id still pointing at
        // the missing view.
        missingId: {
            id = R.id.layout_header_title;
            View layoutHeaderTitle = rootView.findViewById(id);
            if (layoutHeaderTitle == null) {
                break missingId;
            }
            // The header is bound before the list section is looked up, so a missing view_srl_rv
            // is found only after this nested bind has run.
            LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

            id = R.id.view_srl_rv;
            View viewSrlRv = rootView.findViewById(id);
            if (viewSrlRv == null) {
                break missingId;
            }
            ViewSrlRvBinding binding_viewSrlRv = ViewSrlRvBinding.bind(viewSrlRv);

            return new ActivityListBinding((LinearLayout) rootView, binding_layoutHeaderTitle,
                    binding_viewSrlRv);
        }
        // getResourceName turns the int id back into a readable name for the message. If
        // view_srl_rv is missing, the message ends in id/view_srl_rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
