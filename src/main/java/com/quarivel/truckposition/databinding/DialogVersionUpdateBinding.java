/*
 * Binds the dialog_version_update layout to eight views: a LinearLayout, a NestedScrollView and
 * six text views, plus the LinearLayout root. Both inflate overloads build the tree and end in
 * bind. bind looks up the eight views by id in a fixed order and passes them to the private
 * constructor. Lookup stops at the first absent view and throws NullPointerException naming it, so
 * a returned binding always has every field set.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout found by R.id.llClose. It is distinct from the root even though both are
     * LinearLayout: the root comes from the cast in bind, not from a lookup.
     */
    @NonNull
    public final LinearLayout llClose;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvNewVersion;

    @NonNull
    public final TextView tvNotUpdate;

    @NonNull
    public final TextView tvUpdate;

    @NonNull
    public final TextView tvVersionName;

    /**
     * Parameter order must match bind's constructor call. Six parameters are TextView, so swapping
     * two of them, such as tvContent and tvContent1, still compiles but stores each view in the
     * other's field.
     */
    private DialogVersionUpdateBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llClose, @NonNull NestedScrollView nsv,
            @NonNull TextView tvContent, @NonNull TextView tvContent1,
            @NonNull TextView tvNewVersion, @NonNull TextView tvNotUpdate,
            @NonNull TextView tvUpdate, @NonNull TextView tvVersionName) {
        this.rootView = rootView;
        this.llClose = llClose;
        this.nsv = nsv;
        this.tvContent = tvContent;
        this.tvContent1 = tvContent1;
        this.tvNewVersion = tvNewVersion;
        this.tvNotUpdate = tvNotUpdate;
        this.tvUpdate = tvUpdate;
        this.tvVersionName = tvVersionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so the error path can name it. For example, if llClose is
        // missing but every later view exists, the search stops at the first step and reports
        // llClose without checking the other seven.
        missingId: {
            id = R.id.llClose;
            LinearLayout llClose = rootView.findViewById(id);
            if (llClose == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView nsv = rootView.findViewById(id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvContent1;
            TextView tvContent1 = rootView.findViewById(id);
            if (tvContent1 == null) {
                break missingId;
            }

            id = R.id.tvNewVersion;
            TextView tvNewVersion = rootView.findViewById(id);
            if (tvNewVersion == null) {
                break missingId;
            }

            id = R.id.tvNotUpdate;
            TextView tvNotUpdate = rootView.findViewById(id);
            if (tvNotUpdate == null) {
                break missingId;
            }

            id = R.id.tvUpdate;
            TextView tvUpdate = rootView.findViewById(id);
            if (tvUpdate == null) {
                break missingId;
            }

            id = R.id.tvVersionName;
            TextView tvVersionName = rootView.findViewById(id);
            if (tvVersionName == null) {
                break missingId;
            }

            return new DialogVersionUpdateBinding((LinearLayout) rootView, llClose, nsv, tvContent,
                    tvContent1, tvNewVersion, tvNotUpdate, tvUpdate, tvVersionName);
        }
        // Reached only through a break, never after the return above, so id is always an id that
        // was just searched and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
