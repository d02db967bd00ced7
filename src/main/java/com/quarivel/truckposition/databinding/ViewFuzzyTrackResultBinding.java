/*
 * Binds the view_fuzzy_track_result layout: a LinearLayout root that also serves as
 * llFuzzyTrackResult, plus five required TextViews found by id. Both inflate overloads go through
 * bind. bind checks the children in a fixed order and either returns a complete binding from its
 * private constructor or throws NullPointerException naming the first id it could not find.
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

public final class ViewFuzzyTrackResultBinding implements ViewBinding {
    
    /**
     * The same object as llFuzzyTrackResult, because bind passes rootView for both constructor
     * arguments.
     */
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llFuzzyTrackResult;
    
    @NonNull
    public final TextView tvDate;
    
    @NonNull
    public final TextView tvEndAddress;
    
    @NonNull
    public final TextView tvPrecision;
    
    @NonNull
    public final TextView tvStartAddress;
    
    @NonNull
    public final TextView tvVno;
    
    private ViewFuzzyTrackResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFuzzyTrackResult, @NonNull TextView tvDate, @NonNull TextView tvEndAddress, @NonNull TextView tvPrecision, @NonNull TextView tvStartAddress, @NonNull TextView tvVno) {
        this.rootView = rootView;
        this.llFuzzyTrackResult = llFuzzyTrackResult;
        this.tvDate = tvDate;
        this.tvEndAddress = tvEndAddress;
        this.tvPrecision = tvPrecision;
        this.tvStartAddress = tvStartAddress;
        this.tvVno = tvVno;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ViewFuzzyTrackResultBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's own layout_* attributes are dropped during inflation.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ViewFuzzyTrackResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root gets layout params from parent, then adds it only
        // when asked. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_fuzzy_track_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ViewFuzzyTrackResultBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root cast comes before any lookup, so a root of the wrong type throws
            // ClassCastException before any id is checked.
            LinearLayout llFuzzyTrackResult = (LinearLayout) rootView;
            
            // The id is stored before each search so the catch-all block after the labeled block
            // knows which one failed. If only tvPrecision is missing, tv_date and tv_end_address
            // pass, id is left at R.id.tvPrecision, and that name appears in the message.
            id = R.id.tv_date;
            TextView tvDate = (TextView) rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }
            
            id = R.id.tv_end_address;
            TextView tvEndAddress = (TextView) rootView.findViewById(id);
            if (tvEndAddress == null) {
                break missingId;
            }
            
            id = R.id.tvPrecision;
            TextView tvPrecision = (TextView) rootView.findViewById(id);
            if (tvPrecision == null) {
                break missingId;
            }
            
            id = R.id.tv_start_address;
            TextView tvStartAddress = (TextView) rootView.findViewById(id);
            if (tvStartAddress == null) {
                break missingId;
            }
            
            // This id is taken from the R.id constant, so it follows the resource table.
            id = R.id.tvVno;
            TextView tvVno = (TextView) rootView.findViewById(id);
            if (tvVno == null) {
                break missingId;
            }
            
            // Runs only when all five lookups returned non-null views.
            return new ViewFuzzyTrackResultBinding((LinearLayout) rootView, llFuzzyTrackResult,
                    tvDate, tvEndAddress, tvPrecision, tvStartAddress, tvVno);
        }
        // getResourceName turns the id into text such as package:id/tv_vno for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
