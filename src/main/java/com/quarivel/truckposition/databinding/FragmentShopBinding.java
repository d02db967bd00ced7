/*
 * Binds the three required children of the fragment_shop layout to final fields. inflate builds
 * the layout and delegates to bind. bind checks the children in order and raises
 * NullPointerException naming the first one it cannot find.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class FragmentShopBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout flProduct;

    public final RecyclerView rv;

    public final TextView tvTitle;

    private FragmentShopBinding(LinearLayout rootView, FrameLayout flProduct, RecyclerView rv, TextView tvTitle) {
        this.rootView = rootView;
        this.flProduct = flProduct;
        this.rv = rv;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root, not the parent, is returned; a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_shop, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Lookups run fl_product, rv, tv_title, with id updated before each one; if only tv_title is
     * absent, the first two pass and the message names tv_title.
     */
    public static FragmentShopBinding bind(View rootView) {
        int id = R.id.fl_product;
        FrameLayout flProduct = (FrameLayout)rootView.findViewById(id);
        if (flProduct != null) {
            id = R.id.rv;
            RecyclerView rv = (RecyclerView)rootView.findViewById(id);
            if (rv != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView)rootView.findViewById(id);
                // The root is cast to LinearLayout here, after all three children were found.
                if (tvTitle != null)
                    return new FragmentShopBinding((LinearLayout)rootView, flProduct, rv, tvTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
