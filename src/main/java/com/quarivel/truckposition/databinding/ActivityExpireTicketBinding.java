/*
 * Gives typed access to the activity_expire_ticket layout: an included header, a ticket-size text
 * view and an included view_srl_rv block, both includes wrapped in their own bindings. The inflate
 * overloads build the tree and pass its root to bind. bind checks the three ids in order, then
 * builds one immutable instance or throws, naming the first missing id.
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

public final class ActivityExpireTicketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutHeaderTitleBinding layoutHeaderTitle;

    @NonNull
    public final TextView tvTicketSize;

    /**
     * A nested binding over the included view_srl_rv block; its inner views are reached through
     * that object, not through fields here.
     */
    @NonNull
    public final ViewSrlRvBinding viewSrlRv;

    private ActivityExpireTicketBinding(@NonNull LinearLayout rootView,
                                        @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
                                        @NonNull TextView tvTicketSize, @NonNull ViewSrlRvBinding viewSrlRv) {
        this.rootView = rootView;
        this.layoutHeaderTitle = layoutHeaderTitle;
        this.tvTicketSize = tvTicketSize;
        this.viewSrlRv = viewSrlRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExpireTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpireTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is fixed at false so that bind receives the layout root; a true
        // attachToParent then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_expire_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpireTicketBinding bind(@NonNull View rootView) {
        // id holds the id tried last, so a break leaves it naming the view that was not found.
        int id;
        missingId: {
            id = R.id.layout_header_title;
            View layoutHeaderTitle = rootView.findViewById(id);
            if (layoutHeaderTitle == null) {
                break missingId;
            }
            // Wrapped at once, so the header binding exists before tv_ticket_size is checked; an
            // exception from the nested bind bypasses the missing-id message.
            LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

            id = R.id.tv_ticket_size;
            TextView tvTicketSize = rootView.findViewById(id);
            if (tvTicketSize == null) {
                break missingId;
            }

            id = R.id.view_srl_rv;
            View viewSrlRv = rootView.findViewById(id);
            if (viewSrlRv == null) {
                break missingId;
            }
            // Same pattern as the header: the included root is found as a plain View and then
            // wrapped in its own binding.
            ViewSrlRvBinding binding_viewSrlRv = ViewSrlRvBinding.bind(viewSrlRv);

            return new ActivityExpireTicketBinding((LinearLayout) rootView, binding_layoutHeaderTitle, tvTicketSize,
                    binding_viewSrlRv);
        }
        // Example: with the header and tv_ticket_size present but view_srl_rv absent, the message
        // names view_srl_rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
