/*
 * Gives typed access to the activity_feed_back_detail layout: a title text view, an included
 * header and a description text view. The inflate overloads build the tree and pass its root to
 * bind. bind checks feed_title, then the header, then tv_desc, and wraps the header's root in its
 * own binding. It then returns one immutable instance, or throws naming the first id that is
 * missing.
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

public final class ActivityFeedBackDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView feedTitle;

    /**
     * A nested binding over the included header; the header's inner views are reached through it.
     */
    @NonNull
    public final LayoutHeaderTitleBinding layoutHeaderTitle;

    @NonNull
    public final TextView tvDesc;

    private ActivityFeedBackDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView feedTitle,
                                          @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
                                          @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.feedTitle = feedTitle;
        this.layoutHeaderTitle = layoutHeaderTitle;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Always inflated with attachToRoot false so that bind gets the layout root; a true
        // attachToParent adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_feed_back_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackDetailBinding bind(@NonNull View rootView) {
        // id keeps the id tried last so the failure path can name it.
        int id;
        missingId: {
            // feed_title is checked before the header, so a layout missing both reports
            // feed_title.
            id = R.id.feed_title;
            TextView feedTitle = rootView.findViewById(id);
            if (feedTitle == null) {
                break missingId;
            }

            id = R.id.layout_header_title;
            View layoutHeaderTitle = rootView.findViewById(id);
            if (layoutHeaderTitle == null) {
                break missingId;
            }
            // Wrapped as soon as its root is found; an exception from the nested bind propagates
            // directly instead of producing the message below.
            LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            return new ActivityFeedBackDetailBinding((LinearLayout) rootView, feedTitle, binding_layoutHeaderTitle,
                    tvDesc);
        }
        // Example: with feed_title and the header present but tv_desc absent, id equals
        // R.id.tv_desc and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
