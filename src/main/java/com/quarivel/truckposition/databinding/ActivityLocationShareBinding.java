/*
 * Binds the activity_location_share layout: a LinearLayout root with a FrameLayout, a header
 * binding, a switch row, and matching fuzzy and precise location groups. Each group is a
 * RelativeLayout, a TextView and a plain View. inflate creates the tree and hands it to bind,
 * which resolves all nine children in field order and throws, naming the first missing id. The
 * field set mirrors ActivityLocationRecordBinding, except that the two group rows are
 * RelativeLayouts rather than LinearLayouts.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

/**
 * The constructor is private, so only bind produces instances, and it does so only after every
 * lookup has succeeded.
 */
public final class ActivityLocationShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final LayoutHeaderTitleBinding layoutHeaderTitle;

    @NonNull
    public final LinearLayout llSwitch;

    /**
     * The view with this id must be a RelativeLayout in the layout, because the assignment in bind
     * casts the lookup result and throws ClassCastException otherwise.
     */
    @NonNull
    public final RelativeLayout rlFuzzyLocation;

    @NonNull
    public final RelativeLayout rlPreciseLocation;

    @NonNull
    public final TextView tvFuzzyLocation;

    @NonNull
    public final TextView tvPreciseLocation;

    @NonNull
    public final View vFuzzyLocation;

    @NonNull
    public final View vPreciseLocation;

    private ActivityLocationShareBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
            @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llSwitch,
            @NonNull RelativeLayout rlFuzzyLocation, @NonNull RelativeLayout rlPreciseLocation,
            @NonNull TextView tvFuzzyLocation, @NonNull TextView tvPreciseLocation,
            @NonNull View vFuzzyLocation, @NonNull View vPreciseLocation) {
        this.rootView = rootView;
        this.fl = fl;
        this.layoutHeaderTitle = layoutHeaderTitle;
        this.llSwitch = llSwitch;
        this.rlFuzzyLocation = rlFuzzyLocation;
        this.rlPreciseLocation = rlPreciseLocation;
        this.tvFuzzyLocation = tvFuzzyLocation;
        this.tvPreciseLocation = tvPreciseLocation;
        this.vFuzzyLocation = vFuzzyLocation;
        this.vPreciseLocation = vPreciseLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationShareBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes without LayoutParams until some
        // container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so bind gets the layout root and not the parent. The parent
        // serves only to build layout params.
        View root = inflater.inflate(R.layout.activity_location_share, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent; with null, addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocationShareBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A failed lookup leaves the block with id fixed at that view. For example, if
        // rlPreciseLocation is missing, fl, the header, llSwitch and rlFuzzyLocation have already
        // passed, and the message names rlPreciseLocation.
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
            // The header is the only child wrapped in a nested binding, and it is bound before the
            // remaining seven lookups run.
            LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

            id = R.id.llSwitch;
            LinearLayout llSwitch = rootView.findViewById(id);
            if (llSwitch == null) {
                break missingId;
            }

            id = R.id.rlFuzzyLocation;
            RelativeLayout rlFuzzyLocation = rootView.findViewById(id);
            if (rlFuzzyLocation == null) {
                break missingId;
            }

            id = R.id.rlPreciseLocation;
            RelativeLayout rlPreciseLocation = rootView.findViewById(id);
            if (rlPreciseLocation == null) {
                break missingId;
            }

            // The text views use the snake_case ids tv_fuzzy_location and tv_precise_location,
            // while the rows and markers use camelCase ids. Each lookup must match the id the
            // layout actually declares.
            id = R.id.tv_fuzzy_location;
            TextView tvFuzzyLocation = rootView.findViewById(id);
            if (tvFuzzyLocation == null) {
                break missingId;
            }

            id = R.id.tv_precise_location;
            TextView tvPreciseLocation = rootView.findViewById(id);
            if (tvPreciseLocation == null) {
                break missingId;
            }

            // The two marker views are held as plain View, so their lookups can only fail on a
            // missing id, never on type.
            id = R.id.vFuzzyLocation;
            View vFuzzyLocation = rootView.findViewById(id);
            if (vFuzzyLocation == null) {
                break missingId;
            }

            id = R.id.vPreciseLocation;
            View vPreciseLocation = rootView.findViewById(id);
            if (vPreciseLocation == null) {
                break missingId;
            }

            // Reached only when all nine views exist. The cast requires the layout root to be a
            // LinearLayout.
            return new ActivityLocationShareBinding((LinearLayout) rootView, fl,
                    binding_layoutHeaderTitle, llSwitch, rlFuzzyLocation, rlPreciseLocation,
                    tvFuzzyLocation, tvPreciseLocation, vFuzzyLocation, vPreciseLocation);
        }
        // The resource name has the form package:id/entry, so a missing vFuzzyLocation yields a
        // message ending in id/vFuzzyLocation.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
