/*
 * Binds the activity_location_record layout: a LinearLayout root with a FrameLayout, a header
 * binding, a switch row and two parallel groups named jzcc and mhcc. Each group is a LinearLayout,
 * a TextView and a plain View. inflate builds the tree, and bind resolves all nine children in
 * order, throwing with the first missing id's name instead of returning a partial binding. The two
 * groups are looked up and stored as independent fields; nothing in this class links their states.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

/**
 * Only bind can create an instance, and it does so only after every lookup has passed, so no
 * public field is ever null.
 */
public final class ActivityLocationRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final LayoutHeaderTitleBinding layoutHeaderTitle;

    @NonNull
    public final LinearLayout llJzcc;

    @NonNull
    public final LinearLayout llMhcc;

    @NonNull
    public final LinearLayout llSwitch;

    @NonNull
    public final TextView tvJzcc;

    @NonNull
    public final TextView tvMhcc;

    /**
     * Held as a plain View, so the assignment in bind cannot fail on type; bind only checks that
     * the id exists.
     */
    @NonNull
    public final View vJzcc;

    @NonNull
    public final View vMhcc;

    private ActivityLocationRecordBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
            @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llJzcc,
            @NonNull LinearLayout llMhcc, @NonNull LinearLayout llSwitch,
            @NonNull TextView tvJzcc, @NonNull TextView tvMhcc, @NonNull View vJzcc,
            @NonNull View vMhcc) {
        this.rootView = rootView;
        this.fl = fl;
        this.layoutHeaderTitle = layoutHeaderTitle;
        this.llJzcc = llJzcc;
        this.llMhcc = llMhcc;
        this.llSwitch = llSwitch;
        this.tvJzcc = tvJzcc;
        this.tvMhcc = tvMhcc;
        this.vJzcc = vJzcc;
        this.vMhcc = vMhcc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout root rather than
        // the parent. The manual addView below needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_location_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocationRecordBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each lookup either passes or breaks out of the block. For example, if ll_mhcc is
        // missing, ll_jzcc has already passed, id holds R.id.ll_mhcc at the break, and the message
        // names ll_mhcc.
        missingId: {
            id = R.id.fl;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.layout_header_title;
            View layoutHeaderTitle = rootView.findViewById(id);
            if (layoutHeaderTitle == null) {
                break missingId;
            }
            LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

            // The resource ids use snake_case, such as ll_jzcc, while the fields use camelCase,
            // such as llJzcc. Lookups go by the resource id, not the field name.
            id = R.id.ll_jzcc;
            LinearLayout llJzcc = rootView.findViewById(id);
            if (llJzcc == null) {
                break missingId;
            }

            id = R.id.ll_mhcc;
            LinearLayout llMhcc = rootView.findViewById(id);
            if (llMhcc == null) {
                break missingId;
            }

            // llSwitch keeps a camelCase id, unlike the neighbouring ll_ ids, so any rename has to
            // follow the id the layout file actually declares.
            id = R.id.llSwitch;
            LinearLayout llSwitch = rootView.findViewById(id);
            if (llSwitch == null) {
                break missingId;
            }

            id = R.id.tv_jzcc;
            TextView tvJzcc = rootView.findViewById(id);
            if (tvJzcc == null) {
                break missingId;
            }

            id = R.id.tv_mhcc;
            TextView tvMhcc = rootView.findViewById(id);
            if (tvMhcc == null) {
                break missingId;
            }

            id = R.id.v_jzcc;
            View vJzcc = rootView.findViewById(id);
            if (vJzcc == null) {
                break missingId;
            }

            id = R.id.v_mhcc;
            View vMhcc = rootView.findViewById(id);
            if (vMhcc == null) {
                break missingId;
            }

            // The constructor runs only when all nine views were found. The cast requires the
            // layout root to be a LinearLayout and throws ClassCastException otherwise.
            return new ActivityLocationRecordBinding((LinearLayout) rootView, fl,
                    binding_layoutHeaderTitle, llJzcc, llMhcc, llSwitch, tvJzcc, tvMhcc, vJzcc,
                    vMhcc);
        }
        // Only the first missing id in lookup order appears in the message, even if later views
        // are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
