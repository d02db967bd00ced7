/*
 * Wraps the activity_integral_detail layout so callers reach its views through typed fields
 * instead of repeated lookups. inflate builds the view tree from the layout and passes its root to
 * bind. bind looks up each required id in a fixed order. It wraps the three included sections and
 * the header in their own binding types and keeps the ImageView and the SmartRefreshLayout as
 * plain widgets. If any lookup fails, bind throws before the constructor runs, so every field of a
 * finished binding is non-null.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so bind is the only way to build an instance, and each field is set
 * once and never changes.
 */
public final class ActivityIntegralDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the binding object that its own bind produced from the found view, not the bare View
     * carrying this id.
     */
    @NonNull
    public final ViewIntegralDetailCenterBinding integralDetailCenter;

    @NonNull
    public final ViewIntegralDetailTopBinding integralDetailTop;

    @NonNull
    public final ViewIntegralExchangeListBinding integralExchangeList;

    @NonNull
    public final ImageView ivActivityGglEnter;

    @NonNull
    public final LayoutHeaderTitleBinding layoutHeaderTitle;

    /**
     * Typed as SmartRefreshLayout because the generic findViewById in bind casts when it assigns.
     * A view with this id of another class fails there with ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout srl;

    private ActivityIntegralDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ViewIntegralDetailCenterBinding integralDetailCenter,
            @NonNull ViewIntegralDetailTopBinding integralDetailTop,
            @NonNull ViewIntegralExchangeListBinding integralExchangeList,
            @NonNull ImageView ivActivityGglEnter,
            @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
            @NonNull SmartRefreshLayout srl) {
        this.rootView = rootView;
        this.integralDetailCenter = integralDetailCenter;
        this.integralDetailTop = integralDetailTop;
        this.integralExchangeList = integralExchangeList;
        this.ivActivityGglEnter = ivActivityGglEnter;
        this.layoutHeaderTitle = layoutHeaderTitle;
        this.srl = srl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same view that was handed to bind, already cast to LinearLayout there.
        return rootView;
    }

    @NonNull
    public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's
        // layout_ attributes are not applied at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns this layout's own root rather than
        // the parent. The parent is used only to build layout params, and attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.activity_integral_detail, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntegralDetailBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the failing view,
        // which skips the constructor. Only the first missing id in this order is reported, even
        // when several are absent.
        missingId: {
            id = R.id.integralDetailCenter;
            // findViewById searches rootView and all its descendants, so the id can sit at any
            // depth in the layout.
            View integralDetailCenter = rootView.findViewById(id);
            if (integralDetailCenter == null) {
                break missingId;
            }
            ViewIntegralDetailCenterBinding binding_integralDetailCenter = ViewIntegralDetailCenterBinding.bind(integralDetailCenter);

            id = R.id.integralDetailTop;
            View integralDetailTop = rootView.findViewById(id);
            if (integralDetailTop == null) {
                break missingId;
            }
            ViewIntegralDetailTopBinding binding_integralDetailTop = ViewIntegralDetailTopBinding.bind(integralDetailTop);

            id = R.id.integralExchangeList;
            View integralExchangeList = rootView.findViewById(id);
            if (integralExchangeList == null) {
                break missingId;
            }
            ViewIntegralExchangeListBinding binding_integralExchangeList = ViewIntegralExchangeListBinding.bind(integralExchangeList);

            id = R.id.ivActivityGglEnter;
            ImageView ivActivityGglEnter = rootView.findViewById(id);
            if (ivActivityGglEnter == null) {
                break missingId;
            }

            id = R.id.layoutHeaderTitle;
            View layoutHeaderTitle = rootView.findViewById(id);
            if (layoutHeaderTitle == null) {
                break missingId;
            }
            LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

            id = R.id.srl;
            SmartRefreshLayout srl = rootView.findViewById(id);
            if (srl == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast needs the layout root to be a
            // LinearLayout; any other root type throws ClassCastException here.
            return new ActivityIntegralDetailBinding((LinearLayout) rootView,
                    binding_integralDetailCenter, binding_integralDetailTop,
                    binding_integralExchangeList, ivActivityGglEnter, binding_layoutHeaderTitle,
                    srl);
        }
        // getResourceName gives a name of the form package:id/entry. For example, if
        // integralDetailTop is missing, the message ends in id/integralDetailTop.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
