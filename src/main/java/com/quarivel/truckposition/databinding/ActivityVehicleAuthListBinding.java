/*
 * Gives typed access to the views of the activity_vehicle_auth_list layout. Four of its children
 * are included layouts, each wrapped in its own binding class: the header, the keyboard, the
 * search view and the view_vehcile_auth_srl_rv block. vMask stays a plain View. inflate builds the
 * tree and calls bind, which checks eight IDs in order and constructs the object once all are
 * present. The first absent ID ends binding with an exception naming that resource.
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

public final class ActivityVehicleAuthListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutHeaderTitleBinding layoutHeaderTitle;

    @NonNull
    public final LayoutKeyboardBinding layoutKeyboard;

    @NonNull
    public final TextView tvAddAuth;

    @NonNull
    public final TextView tvInstructions;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final View vMask;

    @NonNull
    public final ViewSearchBinding viewSearch;

    @NonNull
    public final ViewVehcileAuthSrlRvBinding viewVehcileAuthSrlRv;

    /**
     * Called only by bind with views already found, so the fields need no null checks after
     * construction.
     */
    private ActivityVehicleAuthListBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LayoutKeyboardBinding layoutKeyboard,
            @NonNull TextView tvAddAuth, @NonNull TextView tvInstructions, @NonNull TextView tvTips,
            @NonNull View vMask, @NonNull ViewSearchBinding viewSearch,
            @NonNull ViewVehcileAuthSrlRvBinding viewVehcileAuthSrlRv) {
        this.rootView = rootView;
        this.layoutHeaderTitle = layoutHeaderTitle;
        this.layoutKeyboard = layoutKeyboard;
        this.tvAddAuth = tvAddAuth;
        this.tvInstructions = tvInstructions;
        this.tvTips = tvTips;
        this.vMask = vMask;
        this.viewSearch = viewSearch;
        this.viewVehcileAuthSrlRv = viewVehcileAuthSrlRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVehicleAuthListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: no parent, not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVehicleAuthListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If the inflater attached, it would return the parent instead of the inflated root, so
        // attaching is done below and bind always receives the root.
        View root = inflater.inflate(R.layout.activity_vehicle_auth_list, parent, false);
        if (attachToParent) {
            // parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVehicleAuthListBinding bind(@NonNull View rootView) {
        // The ID being looked up is tracked so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.layout_header_title;
            View layoutHeaderTitle = rootView.findViewById(id);
            if (layoutHeaderTitle == null) {
                break missingId;
            }
            LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

            id = R.id.layout_keyboard;
            View layoutKeyboard = rootView.findViewById(id);
            if (layoutKeyboard == null) {
                break missingId;
            }
            // Each nested bind runs right after its view is found, so a child missing inside the
            // keyboard layout is reported before tv_add_auth is checked.
            LayoutKeyboardBinding binding_layoutKeyboard = LayoutKeyboardBinding.bind(layoutKeyboard);

            id = R.id.tv_add_auth;
            TextView tvAddAuth = rootView.findViewById(id);
            if (tvAddAuth == null) {
                break missingId;
            }

            id = R.id.tv_instructions;
            TextView tvInstructions = rootView.findViewById(id);
            if (tvInstructions == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.v_mask;
            // vMask is only required to exist; any View subclass passes because the variable is
            // typed View.
            View vMask = rootView.findViewById(id);
            if (vMask == null) {
                break missingId;
            }

            id = R.id.view_search;
            View viewSearch = rootView.findViewById(id);
            if (viewSearch == null) {
                break missingId;
            }
            // The lookup returned the include's root view, which ViewSearchBinding then searches
            // for its own children.
            ViewSearchBinding binding_viewSearch = ViewSearchBinding.bind(viewSearch);

            id = R.id.view_vehcile_auth_srl_rv;
            View viewVehcileAuthSrlRv = rootView.findViewById(id);
            if (viewVehcileAuthSrlRv == null) {
                break missingId;
            }
            ViewVehcileAuthSrlRvBinding binding_viewVehcileAuthSrlRv = ViewVehcileAuthSrlRvBinding.bind(viewVehcileAuthSrlRv);

            // The LinearLayout cast fails with ClassCastException if the layout root is another
            // type.
            return new ActivityVehicleAuthListBinding((LinearLayout) rootView, binding_layoutHeaderTitle,
                    binding_layoutKeyboard, tvAddAuth, tvInstructions, tvTips, vMask, binding_viewSearch,
                    binding_viewVehcileAuthSrlRv);
        }
        // id names the first missing view. For example, with only v_mask absent, the message names
        // v_mask after the six earlier lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
