/*
 * Gives typed access to the views of the ID-card upload layout: three images, an upload container,
 * a nested header and a set of label and value texts. Callers get an instance from inflate or
 * bind. inflate only creates the view tree and delegates, while bind performs thirteen ID lookups
 * in a fixed order and hands the results to the private constructor. Because bind either returns a
 * fully populated object or throws, every public field is set on any instance a caller holds. A
 * missing child is reported by resource name, and the root must be a LinearLayout.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityUploadIdCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBackSide;

    @NonNull
    public final ImageView ivFrontSide;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LayoutHeaderTitleBinding layoutHeaderTitle;

    @NonNull
    public final LinearLayout llUpload;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameLabel;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvNumberLabel;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvVerificationLabel;

    @NonNull
    public final TextView tvVerificationResult;

    /**
     * Stores views that bind has already checked; it performs no checks of its own and is
     * reachable only from bind.
     */
    private ActivityUploadIdCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackSide,
            @NonNull ImageView ivFrontSide, @NonNull ImageView ivSelect,
            @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llUpload,
            @NonNull TextView tvAgreement, @NonNull TextView tvName, @NonNull TextView tvNameLabel,
            @NonNull TextView tvNumber, @NonNull TextView tvNumberLabel, @NonNull TextView tvSubmit,
            @NonNull TextView tvVerificationLabel, @NonNull TextView tvVerificationResult) {
        this.rootView = rootView;
        this.ivBackSide = ivBackSide;
        this.ivFrontSide = ivFrontSide;
        this.ivSelect = ivSelect;
        this.layoutHeaderTitle = layoutHeaderTitle;
        this.llUpload = llUpload;
        this.tvAgreement = tvAgreement;
        this.tvName = tvName;
        this.tvNameLabel = tvNameLabel;
        this.tvNumber = tvNumber;
        this.tvNumberLabel = tvNumberLabel;
        this.tvSubmit = tvSubmit;
        this.tvVerificationLabel = tvVerificationLabel;
        this.tvVerificationResult = tvVerificationResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUploadIdCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a detached root: no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUploadIdCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, which would then return the parent rather than
        // the root. The parent, if given, only shapes layout params, and the view is added below
        // so bind runs on the same root in both cases.
        View root = inflater.inflate(R.layout.activity_upload_id_card, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUploadIdCardBinding bind(@NonNull View rootView) {
        // The ID being looked up is tracked so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing the exception names the
            // earliest one, e.g. ivBackSide before ivSelect.
            id = R.id.ivBackSide;
            // findViewById searches the root and its descendants. Assigning to ImageView casts the
            // result, so a view of another class under this ID throws ClassCastException rather
            // than breaking out.
            ImageView ivBackSide = rootView.findViewById(id);
            if (ivBackSide == null) {
                break missingId;
            }

            id = R.id.ivFrontSide;
            ImageView ivFrontSide = rootView.findViewById(id);
            if (ivFrontSide == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.layout_header_title;
            View layoutHeaderTitle = rootView.findViewById(id);
            if (layoutHeaderTitle == null) {
                break missingId;
            }
            // This binds the included header through its own class; its lookups can throw before
            // the remaining views here are checked.
            LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

            id = R.id.llUpload;
            LinearLayout llUpload = rootView.findViewById(id);
            if (llUpload == null) {
                break missingId;
            }

            id = R.id.tvAgreement;
            TextView tvAgreement = rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNameLabel;
            TextView tvNameLabel = rootView.findViewById(id);
            if (tvNameLabel == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvNumberLabel;
            TextView tvNumberLabel = rootView.findViewById(id);
            if (tvNumberLabel == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvVerificationLabel;
            TextView tvVerificationLabel = rootView.findViewById(id);
            if (tvVerificationLabel == null) {
                break missingId;
            }

            id = R.id.tvVerificationResult;
            TextView tvVerificationResult = rootView.findViewById(id);
            if (tvVerificationResult == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with a different root type fails here
            // even after every lookup succeeded.
            return new ActivityUploadIdCardBinding((LinearLayout) rootView, ivBackSide, ivFrontSide, ivSelect,
                    binding_layoutHeaderTitle, llUpload, tvAgreement, tvName, tvNameLabel, tvNumber, tvNumberLabel,
                    tvSubmit, tvVerificationLabel, tvVerificationResult);
        }
        // id still holds the ID whose lookup returned null, so getResourceName turns it into the
        // readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
