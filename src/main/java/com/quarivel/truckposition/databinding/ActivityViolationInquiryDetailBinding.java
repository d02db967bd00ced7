/*
 * Gives typed access to the views of the activity_violation_inquiry_detail layout: three texts, a
 * nested header binding and a nested view_srl_rv binding. bind checks four IDs in order. Unlike
 * the other children, llRoot is taken straight from the root view without a lookup, so llRoot and
 * getRoot() return the same object. A missing ID ends binding with an exception naming it.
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

public final class ActivityViolationInquiryDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutHeaderTitleBinding layoutHeaderTitle;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvFineTotal;

    @NonNull
    public final TextView tvIntegralTotal;

    @NonNull
    public final TextView tvTimes;

    @NonNull
    public final ViewSrlRvBinding viewSrlRv;

    /**
     * llRoot receives the same object as rootView, so the two fields alias one LinearLayout.
     */
    private ActivityViolationInquiryDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llRoot,
            @NonNull TextView tvFineTotal, @NonNull TextView tvIntegralTotal, @NonNull TextView tvTimes,
            @NonNull ViewSrlRvBinding viewSrlRv) {
        this.rootView = rootView;
        this.layoutHeaderTitle = layoutHeaderTitle;
        this.llRoot = llRoot;
        this.tvFineTotal = tvFineTotal;
        this.tvIntegralTotal = tvIntegralTotal;
        this.tvTimes = tvTimes;
        this.viewSrlRv = viewSrlRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViolationInquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: null parent, not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViolationInquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, since it would then return the parent instead of
        // the root; attaching is done below.
        View root = inflater.inflate(R.layout.activity_violation_inquiry_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViolationInquiryDetailBinding bind(@NonNull View rootView) {
        // The ID being looked up is tracked so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.layout_header_title;
            View layoutHeaderTitle = rootView.findViewById(id);
            if (layoutHeaderTitle == null) {
                break missingId;
            }
            LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

            // There is no ID lookup for llRoot: the root itself is cast, so a non-LinearLayout
            // root throws ClassCastException here, before tvFineTotal is checked.
            LinearLayout llRoot = (LinearLayout) rootView;

            // id is set only for looked-up views, so llRoot can never be the one named in the
            // exception.
            id = R.id.tvFineTotal;
            TextView tvFineTotal = rootView.findViewById(id);
            if (tvFineTotal == null) {
                break missingId;
            }

            id = R.id.tvIntegralTotal;
            TextView tvIntegralTotal = rootView.findViewById(id);
            if (tvIntegralTotal == null) {
                break missingId;
            }

            id = R.id.tvTimes;
            TextView tvTimes = rootView.findViewById(id);
            if (tvTimes == null) {
                break missingId;
            }

            id = R.id.view_srl_rv;
            View viewSrlRv = rootView.findViewById(id);
            if (viewSrlRv == null) {
                break missingId;
            }
            // The included block is bound through its own class, which may throw for its own
            // missing children.
            ViewSrlRvBinding binding_viewSrlRv = ViewSrlRvBinding.bind(viewSrlRv);

            return new ActivityViolationInquiryDetailBinding((LinearLayout) rootView, binding_layoutHeaderTitle,
                    llRoot, tvFineTotal, tvIntegralTotal, tvTimes, binding_viewSrlRv);
        }
        // id is the first failed lookup; for example, if only tvTimes is absent, the message names
        // tvTimes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
