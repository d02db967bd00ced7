/*
 * Holds typed references to the views of the view_fuzzy_track_play layout, so callers do not have
 * to look each one up again. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id and stops with the resource name of the first one missing;
 * when all are found, it calls the private constructor. The root LinearLayout is exposed twice,
 * through getRoot() and as llFuzzyTrackPlay, and both refer to the same object.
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
import com.quarivel.truckposition.widget.IndicatorSeekBar;

public final class ViewFuzzyTrackPlayBinding implements ViewBinding {
    
    /**
     * Assigned only from bind's rootView, so getRoot() returns the view that bind was given.
     */
    private final LinearLayout rootView;
    @NonNull
    public final IndicatorSeekBar isb;
    
    @NonNull
    public final ImageView ivSwitch;
    
    @NonNull
    public final LinearLayout llFuzzyTrackPlay;
    
    @NonNull
    public final TextView tvGtm;
    
    @NonNull
    public final TextView tvMultiple;
    
    @NonNull
    public final TextView tvTimeProgress;
    
    private ViewFuzzyTrackPlayBinding(@NonNull LinearLayout rootView, @NonNull IndicatorSeekBar isb, @NonNull ImageView ivSwitch, @NonNull LinearLayout llFuzzyTrackPlay, @NonNull TextView tvGtm, @NonNull TextView tvMultiple, @NonNull TextView tvTimeProgress) {
        this.rootView = rootView;
        this.isb = isb;
        this.ivSwitch = ivSwitch;
        this.llFuzzyTrackPlay = llFuzzyTrackPlay;
        this.tvGtm = tvGtm;
        this.tvMultiple = tvMultiple;
        this.tvTimeProgress = tvTimeProgress;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ViewFuzzyTrackPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the root's layout_* attributes, and the
        // caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ViewFuzzyTrackPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attach set to false so the root's layout params are
        // generated from it, and the add happens below only on request. parent must be non-null
        // whenever attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.view_fuzzy_track_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ViewFuzzyTrackPlayBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so after a break id names the first missing
        // view in this order. For example, if tv_gtm is absent, isb and ivSwitch pass, id becomes
        // R.id.tv_gtm, and the message ends with a name like package:id/tv_gtm.
        missingId:
        {
            id = R.id.isb;
            IndicatorSeekBar isb = (IndicatorSeekBar) rootView.findViewById(id);
            if (isb == null) {
                break missingId;
            }
            
            id = R.id.iv_switch;
            ImageView ivSwitch = (ImageView) rootView.findViewById(id);
            if (ivSwitch == null) {
                break missingId;
            }
            
            // This view is the root itself, so there is no lookup and no null check. A root that
            // is not a LinearLayout throws ClassCastException here instead of the missing-id
            // error.
            LinearLayout llFuzzyTrackPlay = (LinearLayout) rootView;
            
            id = R.id.tv_gtm;
            TextView tvGtm = (TextView) rootView.findViewById(id);
            if (tvGtm == null) {
                break missingId;
            }
            
            id = R.id.tv_multiple;
            TextView tvMultiple = (TextView) rootView.findViewById(id);
            if (tvMultiple == null) {
                break missingId;
            }
            
            id = R.id.tv_time_progress;
            TextView tvTimeProgress = (TextView) rootView.findViewById(id);
            if (tvTimeProgress == null) {
                break missingId;
            }
            
            // Reached only after every lookup has succeeded, so each @NonNull field receives a
            // real view.
            return new ViewFuzzyTrackPlayBinding((LinearLayout) rootView, isb, ivSwitch,
                    llFuzzyTrackPlay, tvGtm, tvMultiple, tvTimeProgress);
        }
        // Converts the numeric id into its package:type/entry resource name so the error message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
