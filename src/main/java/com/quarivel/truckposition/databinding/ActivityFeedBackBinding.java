/*
 * Gives typed access to the activity_feed_back layout: an included header and nine question text
 * views. The inflate overloads build the tree and pass its root to bind. bind wraps the header in
 * its own binding and looks up the question views by id. It builds one immutable instance, or
 * throws a NullPointerException naming the first id it failed to find. getRoot returns the root as
 * the LinearLayout that bind cast it to.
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

public final class ActivityFeedBackBinding implements ViewBinding {
    /**
     * Private and reached only via getRoot; bind casts the root to LinearLayout before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutHeaderTitleBinding layoutHeaderTitle;

    /**
     * The nine question fields are ordered alphabetically by name (eight, five, four, one, other,
     * seven, six, three, two), not numerically; bind checks them in that same order.
     */
    @NonNull
    public final TextView tvQuestionEight;

    @NonNull
    public final TextView tvQuestionFive;

    @NonNull
    public final TextView tvQuestionFour;

    @NonNull
    public final TextView tvQuestionOne;

    /**
     * tvQuestionOther is one of the nine question views and follows the tv_question_ naming like
     * the rest.
     */
    @NonNull
    public final TextView tvQuestionOther;

    @NonNull
    public final TextView tvQuestionSeven;

    @NonNull
    public final TextView tvQuestionSix;

    @NonNull
    public final TextView tvQuestionThree;

    @NonNull
    public final TextView tvQuestionTwo;

    /**
     * Private so that only bind builds instances, after every question view and the header binding
     * have been found.
     */
    private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
                                    @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
                                    @NonNull TextView tvQuestionEight, @NonNull TextView tvQuestionFive,
                                    @NonNull TextView tvQuestionFour, @NonNull TextView tvQuestionOne,
                                    @NonNull TextView tvQuestionOther, @NonNull TextView tvQuestionSeven,
                                    @NonNull TextView tvQuestionSix, @NonNull TextView tvQuestionThree,
                                    @NonNull TextView tvQuestionTwo) {
        this.rootView = rootView;
        this.layoutHeaderTitle = layoutHeaderTitle;
        this.tvQuestionEight = tvQuestionEight;
        this.tvQuestionFive = tvQuestionFive;
        this.tvQuestionFour = tvQuestionFour;
        this.tvQuestionOne = tvQuestionOne;
        this.tvQuestionOther = tvQuestionOther;
        this.tvQuestionSeven = tvQuestionSeven;
        this.tvQuestionSix = tvQuestionSix;
        this.tvQuestionThree = tvQuestionThree;
        this.tvQuestionTwo = tvQuestionTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is neither given parent layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot stays false because with true inflate returns the parent; the layout root
        // is what bind needs, so attaching happens by hand below.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        // A true attachToParent requires a non-null parent; with null, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        // id always names the lookup attempted last, which the failure path turns into a resource
        // name.
        int id;
        missingId: {
            id = R.id.layout_header_title;
            View layoutHeaderTitle = rootView.findViewById(id);
            if (layoutHeaderTitle == null) {
                break missingId;
            }
            // The header is wrapped before any question view is checked; an exception from the
            // nested bind skips the missing-id message entirely.
            LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

            // Lookups follow the alphabetical order of the ids, so the first missing id
            // alphabetically is the one reported.
            id = R.id.tv_question_eight;
            TextView tvQuestionEight = rootView.findViewById(id);
            if (tvQuestionEight == null) {
                break missingId;
            }

            id = R.id.tv_question_five;
            TextView tvQuestionFive = rootView.findViewById(id);
            if (tvQuestionFive == null) {
                break missingId;
            }

            id = R.id.tv_question_four;
            TextView tvQuestionFour = rootView.findViewById(id);
            if (tvQuestionFour == null) {
                break missingId;
            }

            id = R.id.tv_question_one;
            TextView tvQuestionOne = rootView.findViewById(id);
            if (tvQuestionOne == null) {
                break missingId;
            }

            id = R.id.tv_question_other;
            TextView tvQuestionOther = rootView.findViewById(id);
            if (tvQuestionOther == null) {
                break missingId;
            }

            id = R.id.tv_question_seven;
            TextView tvQuestionSeven = rootView.findViewById(id);
            if (tvQuestionSeven == null) {
                break missingId;
            }

            id = R.id.tv_question_six;
            TextView tvQuestionSix = rootView.findViewById(id);
            if (tvQuestionSix == null) {
                break missingId;
            }

            id = R.id.tv_question_three;
            TextView tvQuestionThree = rootView.findViewById(id);
            if (tvQuestionThree == null) {
                break missingId;
            }

            id = R.id.tv_question_two;
            TextView tvQuestionTwo = rootView.findViewById(id);
            if (tvQuestionTwo == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a LinearLayout, even with every
            // lookup satisfied.
            return new ActivityFeedBackBinding((LinearLayout) rootView, binding_layoutHeaderTitle, tvQuestionEight,
                    tvQuestionFive, tvQuestionFour, tvQuestionOne, tvQuestionOther, tvQuestionSeven, tvQuestionSix,
                    tvQuestionThree, tvQuestionTwo);
        }
        // Example: if both tv_question_two and tv_question_eight are absent, the error names
        // tv_question_eight, because it is checked first and the break happens there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
