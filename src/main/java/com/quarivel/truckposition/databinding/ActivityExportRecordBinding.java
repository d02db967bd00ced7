/*
 * Gives typed access to the activity_export_record layout: an included header, a RecyclerView, a
 * SmartRefreshLayout from the SmartRefresh library and an included empty-state block. The inflate
 * overloads build the tree and pass its root to bind. bind checks the four ids in order, wrapping
 * the two included roots in their own bindings. It then builds one immutable instance or throws,
 * naming the first missing id.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityExportRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutHeaderTitleBinding layoutHeaderTitle;

    /**
     * The list view looked up by the id rv; bind requires it even when the empty-state block is in
     * use.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * A third-party refresh container looked up by srl; like every field here, it cannot be null
     * once construction finishes.
     */
    @NonNull
    public final SmartRefreshLayout srl;

    /**
     * A nested binding over the included view_empty block; the empty-state views are reached
     * through it.
     */
    @NonNull
    public final ViewEmptyBinding viewEmpty;

    private ActivityExportRecordBinding(@NonNull LinearLayout rootView,
                                        @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull RecyclerView rv,
                                        @NonNull SmartRefreshLayout srl, @NonNull ViewEmptyBinding viewEmpty) {
        this.rootView = rootView;
        this.layoutHeaderTitle = layoutHeaderTitle;
        this.rv = rv;
        this.srl = srl;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExportRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExportRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflated with attachToRoot false so that bind gets the layout root, not the parent;
        // attachToParent true adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_export_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExportRecordBinding bind(@NonNull View rootView) {
        // id records the id tried last and is read only on the failure path.
        int id;
        missingId: {
            id = R.id.layout_header_title;
            View layoutHeaderTitle = rootView.findViewById(id);
            if (layoutHeaderTitle == null) {
                break missingId;
            }
            LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = rootView.findViewById(id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.view_empty;
            View viewEmpty = rootView.findViewById(id);
            if (viewEmpty == null) {
                break missingId;
            }
            // Wrapped only after rv and srl have been found, so a missing rv is reported before
            // view_empty is even looked up.
            ViewEmptyBinding binding_viewEmpty = ViewEmptyBinding.bind(viewEmpty);

            return new ActivityExportRecordBinding((LinearLayout) rootView, binding_layoutHeaderTitle, rv, srl,
                    binding_viewEmpty);
        }
        // Example: if srl is absent, id equals R.id.srl and the thrown message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
