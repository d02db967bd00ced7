/*
 * Binds the view_historical_location_info layout, whose LinearLayout root also appears as
 * llLocationInfo, with llClose and four TextViews as required children. inflate builds the tree
 * and calls bind. bind checks llClose first, then the text views, and either returns the binding
 * or throws NullPointerException with the first missing id's name.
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

public final class ViewHistoricalLocationInfoBinding implements ViewBinding {
    
    /**
     * Holds the same object as llLocationInfo, since bind passes rootView for both.
     */
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llClose;
    
    @NonNull
    public final LinearLayout llLocationInfo;
    
    @NonNull
    public final TextView tvAdr;
    
    @NonNull
    public final TextView tvState;
    
    @NonNull
    public final TextView tvUtc;
    
    @NonNull
    public final TextView tvVno;
    
    private ViewHistoricalLocationInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClose, @NonNull LinearLayout llLocationInfo, @NonNull TextView tvAdr, @NonNull TextView tvState, @NonNull TextView tvUtc, @NonNull TextView tvVno) {
        this.rootView = rootView;
        this.llClose = llClose;
        this.llLocationInfo = llLocationInfo;
        this.tvAdr = tvAdr;
        this.tvState = tvState;
        this.tvUtc = tvUtc;
        this.tvVno = tvVno;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ViewHistoricalLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root's layout_* attributes are not applied and it is returned
        // unattached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ViewHistoricalLocationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params are taken from parent but attachment is deferred to the addView below.
        // That call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_historical_location_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ViewHistoricalLocationInfoBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each search means the code after the labeled block reports exactly the
        // failed lookup. With tv_utc missing, ll_close, tv_adr and tv_state pass, id becomes
        // R.id.tv_utc, and that name reaches the message.
        missingId:
        {
            id = R.id.ll_close;
            LinearLayout llClose = (LinearLayout) rootView.findViewById(id);
            if (llClose == null) {
                break missingId;
            }
            
            // The root cast comes after ll_close, so a missing ll_close is reported before a root
            // that is not a LinearLayout throws ClassCastException.
            LinearLayout llLocationInfo = (LinearLayout) rootView;
            
            id = R.id.tv_adr;
            TextView tvAdr = (TextView) rootView.findViewById(id);
            if (tvAdr == null) {
                break missingId;
            }
            
            id = R.id.tv_state;
            TextView tvState = (TextView) rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }
            
            id = R.id.tv_utc;
            TextView tvUtc = (TextView) rootView.findViewById(id);
            if (tvUtc == null) {
                break missingId;
            }
            
            id = R.id.tv_vno;
            TextView tvVno = (TextView) rootView.findViewById(id);
            if (tvVno == null) {
                break missingId;
            }
            
            // Constructed only after every required view has been found.
            return new ViewHistoricalLocationInfoBinding((LinearLayout) rootView, llClose,
                    llLocationInfo, tvAdr, tvState, tvUtc, tvVno);
        }
        // Produces a readable package:type/entry name from the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
