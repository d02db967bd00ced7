/*
 * Gives typed access to the views of the activity_vehicle_auth layout, including a RecyclerView,
 * an empty-state text and a nested header binding. inflate creates the tree and passes it to bind.
 * bind looks up seven children in order, binds the header through LayoutHeaderTitleBinding, and
 * constructs the object only once all are found. The first missing child ends binding with a
 * NullPointerException naming its resource.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityVehicleAuthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutHeaderTitleBinding layoutHeaderTitle;

    @NonNull
    public final LinearLayout llUpload;

    @NonNull
    public final RecyclerView rvDrivingLicense;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvPrivacyAgreement;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvSubmit;

    private ActivityVehicleAuthBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llUpload,
            @NonNull RecyclerView rvDrivingLicense, @NonNull TextView tvEmpty, @NonNull TextView tvPrivacyAgreement,
            @NonNull TextView tvShare, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.layoutHeaderTitle = layoutHeaderTitle;
        this.llUpload = llUpload;
        this.rvDrivingLicense = rvDrivingLicense;
        this.tvEmpty = tvEmpty;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.tvShare = tvShare;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVehicleAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a binding whose root has no parent and no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVehicleAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, since it would then return the parent; a given parent only
        // supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_vehicle_auth, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVehicleAuthBinding bind(@NonNull View rootView) {
        // The ID being looked up is tracked so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.layout_header_title;
            // The header is fetched as a plain View because it is then wrapped by
            // LayoutHeaderTitleBinding, not stored directly.
            View layoutHeaderTitle = rootView.findViewById(id);
            if (layoutHeaderTitle == null) {
                break missingId;
            }
            LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

            id = R.id.llUpload;
            LinearLayout llUpload = rootView.findViewById(id);
            if (llUpload == null) {
                break missingId;
            }

            id = R.id.rvDrivingLicense;
            // The assignment casts to RecyclerView, so a different view class under this ID throws
            // ClassCastException rather than breaking out.
            RecyclerView rvDrivingLicense = rootView.findViewById(id);
            if (rvDrivingLicense == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvPrivacyAgreement;
            TextView tvPrivacyAgreement = rootView.findViewById(id);
            if (tvPrivacyAgreement == null) {
                break missingId;
            }

            id = R.id.tvShare;
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            // tvSubmit is the last lookup, so its ID is reported only when all six earlier views
            // were found.
            id = R.id.tvSubmit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // This is reached only when every lookup succeeded. The root is cast to LinearLayout,
            // which throws for any other root type.
            return new ActivityVehicleAuthBinding((LinearLayout) rootView, binding_layoutHeaderTitle, llUpload,
                    rvDrivingLicense, tvEmpty, tvPrivacyAgreement, tvShare, tvSubmit);
        }
        // id holds the failed lookup's ID; for example, with no tvEmpty in the tree, this yields
        // the resource name of tvEmpty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
