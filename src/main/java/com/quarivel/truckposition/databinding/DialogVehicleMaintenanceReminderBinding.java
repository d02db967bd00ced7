/*
 * Binds the dialog_vehicle_maintenance_reminder layout to four text views and its LinearLayout
 * root. inflate builds the tree and always ends in bind. bind finds tv_content, tv_submit,
 * tv_title and tv_to in that order and passes them to the private constructor. The first one
 * absent stops binding with NullPointerException naming it.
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

public final class DialogVehicleMaintenanceReminderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    /**
     * Bound from R.id.tv_submit, a different id from the R.id.tvSubmit used by
     * DialogTaskGuideBinding and DialogTimesLimitBinding. Renaming one of these ids affects only
     * the binding that looks it up.
     */
    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTo;

    private DialogVehicleMaintenanceReminderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
            @NonNull TextView tvTo) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvTo = tvTo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVehicleMaintenanceReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVehicleMaintenanceReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout_ attributes become LayoutParams for that parent
        // type. Attaching stays manual, so the method returns the inflated root, not the parent.
        View root = inflater.inflate(R.layout.dialog_vehicle_maintenance_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVehicleMaintenanceReminderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when the three earlier lookups succeeded. If tv_to is absent, the
            // message names R.id.tv_to.
            id = R.id.tv_to;
            TextView tvTo = rootView.findViewById(id);
            if (tvTo == null) {
                break missingId;
            }

            return new DialogVehicleMaintenanceReminderBinding((LinearLayout) rootView, tvContent,
                    tvSubmit, tvTitle, tvTo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
