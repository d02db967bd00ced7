/*
 * Gives typed access to the views of the activity_earn_points layout: status images and animated
 * status images, a progress bar, many text views and an included header. Both inflate overloads
 * build the tree and pass its root to bind. bind checks eighteen ids in a fixed order, wraps the
 * header's root in its own LayoutHeaderTitleBinding, then builds one immutable instance. If any id
 * is absent, bind throws, naming the first one it missed. getRoot returns the root as the
 * LinearLayout that bind cast it to.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityEarnPointsBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; bind guarantees it is a LinearLayout by casting
     * before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The fields ending in 1 and 2 come in parallel pairs (status image, status gif,
     * first-few-times text, type remark), and each member has its own id.
     */
    @NonNull
    public final ImageView ivStatus1;

    @NonNull
    public final ImageView ivStatus2;

    @NonNull
    public final ImageView ivStatusGif1;

    @NonNull
    public final ImageView ivStatusGif2;

    /**
     * Held as a nested binding, not a raw view, so the header's inner views are reached through
     * this object's own fields.
     */
    @NonNull
    public final LayoutHeaderTitleBinding layoutHeaderTitle;

    @NonNull
    public final LinearLayout llIntegral;

    @NonNull
    public final LinearLayout llIntegralExchange;

    /**
     * A required view like the others: a layout without progress_bar makes bind fail rather than
     * leaving this null.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvActivityRule;

    @NonNull
    public final TextView tvDailyParticipation;

    @NonNull
    public final TextView tvDailyUpperLimit;

    @NonNull
    public final TextView tvEarnPoint;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvTheFirstFewTimes1;

    @NonNull
    public final TextView tvTheFirstFewTimes2;

    @NonNull
    public final TextView tvTypeRemark1;

    @NonNull
    public final TextView tvTypeRemark2;

    /**
     * Private so instances are built only by bind, after every view and the nested header binding
     * exist.
     */
    private ActivityEarnPointsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus1,
                                      @NonNull ImageView ivStatus2, @NonNull ImageView ivStatusGif1,
                                      @NonNull ImageView ivStatusGif2,
                                      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
                                      @NonNull LinearLayout llIntegral, @NonNull LinearLayout llIntegralExchange,
                                      @NonNull ProgressBar progressBar, @NonNull TextView tvActivityRule,
                                      @NonNull TextView tvDailyParticipation, @NonNull TextView tvDailyUpperLimit,
                                      @NonNull TextView tvEarnPoint, @NonNull TextView tvEndTime,
                                      @NonNull TextView tvIntegral, @NonNull TextView tvTheFirstFewTimes1,
                                      @NonNull TextView tvTheFirstFewTimes2, @NonNull TextView tvTypeRemark1,
                                      @NonNull TextView tvTypeRemark2) {
        this.rootView = rootView;
        this.ivStatus1 = ivStatus1;
        this.ivStatus2 = ivStatus2;
        this.ivStatusGif1 = ivStatusGif1;
        this.ivStatusGif2 = ivStatusGif2;
        this.layoutHeaderTitle = layoutHeaderTitle;
        this.llIntegral = llIntegral;
        this.llIntegralExchange = llIntegralExchange;
        this.progressBar = progressBar;
        this.tvActivityRule = tvActivityRule;
        this.tvDailyParticipation = tvDailyParticipation;
        this.tvDailyUpperLimit = tvDailyUpperLimit;
        this.tvEarnPoint = tvEarnPoint;
        this.tvEndTime = tvEndTime;
        this.tvIntegral = tvIntegral;
        this.tvTheFirstFewTimes1 = tvTheFirstFewTimes1;
        this.tvTheFirstFewTimes2 = tvTheFirstFewTimes2;
        this.tvTypeRemark1 = tvTypeRemark1;
        this.tvTypeRemark2 = tvTypeRemark2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEarnPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching: the caller places the root itself,
        // for example via setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEarnPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot stays false because with true inflate returns the parent instead of the
        // layout root; parent is passed only for layout params, and attaching happens by hand
        // below.
        View root = inflater.inflate(R.layout.activity_earn_points, parent, false);
        // A true attachToParent needs a non-null parent; with null, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEarnPointsBinding bind(@NonNull View rootView) {
        // id tracks the id tried last, so the error path after the labeled block can name the view
        // that was missing.
        int id;
        missingId: {
            // The resource ids are snake or mixed case, e.g. iv_status1 or tv_theFirstFewTimes1;
            // each field is the camel-case form of its id.
            id = R.id.iv_status1;
            ImageView ivStatus1 = rootView.findViewById(id);
            if (ivStatus1 == null) {
                break missingId;
            }

            id = R.id.iv_status2;
            ImageView ivStatus2 = rootView.findViewById(id);
            if (ivStatus2 == null) {
                break missingId;
            }

            id = R.id.iv_status_gif1;
            ImageView ivStatusGif1 = rootView.findViewById(id);
            if (ivStatusGif1 == null) {
                break missingId;
            }

            id = R.id.iv_status_gif2;
            ImageView ivStatusGif2 = rootView.findViewById(id);
            if (ivStatusGif2 == null) {
                break missingId;
            }

            id = R.id.layout_header_title;
            // Fetched as a plain View, because the included header is wrapped in its own binding
            // on the next step, not cast to a widget type.
            View layoutHeaderTitle = rootView.findViewById(id);
            if (layoutHeaderTitle == null) {
                break missingId;
            }
            // Bound right after its root is found and before the remaining ids are checked. Any
            // exception thrown inside LayoutHeaderTitleBinding.bind propagates directly and never
            // reaches the missing-id message below.
            LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

            id = R.id.ll_integral;
            LinearLayout llIntegral = rootView.findViewById(id);
            if (llIntegral == null) {
                break missingId;
            }

            id = R.id.ll_integral_exchange;
            LinearLayout llIntegralExchange = rootView.findViewById(id);
            if (llIntegralExchange == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_activityRule;
            TextView tvActivityRule = rootView.findViewById(id);
            if (tvActivityRule == null) {
                break missingId;
            }

            id = R.id.tv_dailyParticipation;
            TextView tvDailyParticipation = rootView.findViewById(id);
            if (tvDailyParticipation == null) {
                break missingId;
            }

            id = R.id.tv_dailyUpperLimit;
            TextView tvDailyUpperLimit = rootView.findViewById(id);
            if (tvDailyUpperLimit == null) {
                break missingId;
            }

            id = R.id.tv_earn_point;
            TextView tvEarnPoint = rootView.findViewById(id);
            if (tvEarnPoint == null) {
                break missingId;
            }

            id = R.id.tv_endTime;
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            TextView tvIntegral = rootView.findViewById(id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_theFirstFewTimes1;
            TextView tvTheFirstFewTimes1 = rootView.findViewById(id);
            if (tvTheFirstFewTimes1 == null) {
                break missingId;
            }

            id = R.id.tv_theFirstFewTimes2;
            TextView tvTheFirstFewTimes2 = rootView.findViewById(id);
            if (tvTheFirstFewTimes2 == null) {
                break missingId;
            }

            id = R.id.tv_typeRemark1;
            TextView tvTypeRemark1 = rootView.findViewById(id);
            if (tvTypeRemark1 == null) {
                break missingId;
            }

            id = R.id.tv_typeRemark2;
            TextView tvTypeRemark2 = rootView.findViewById(id);
            if (tvTypeRemark2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even when all eighteen
            // lookups succeeded.
            return new ActivityEarnPointsBinding((LinearLayout) rootView, ivStatus1, ivStatus2, ivStatusGif1,
                    ivStatusGif2, binding_layoutHeaderTitle, llIntegral, llIntegralExchange, progressBar,
                    tvActivityRule, tvDailyParticipation, tvDailyUpperLimit, tvEarnPoint, tvEndTime, tvIntegral,
                    tvTheFirstFewTimes1, tvTheFirstFewTimes2, tvTypeRemark1, tvTypeRemark2);
        }
        // Example: if iv_status1 is present and iv_status2 is absent, id equals R.id.iv_status2,
        // and getResourceName turns it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
