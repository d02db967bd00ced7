/*
 * Binds the view_header_title layout: a RelativeLayout root, exposed both by getRoot() and as
 * rlHeaderTitle, holding two ImageViews, two LinearLayouts and two TextViews. The inflate
 * overloads build the tree and delegate to bind. bind walks the required ids in a fixed order and
 * fails with the first missing one's resource name. On success it builds the binding through the
 * private constructor.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewHeaderTitleBinding implements ViewBinding {
    
    /**
     * The same instance as rlHeaderTitle, because bind passes rootView for both.
     */
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivHeaderTitleReturn;
    
    @NonNull
    public final ImageView ivHeaderTitleRight;
    
    @NonNull
    public final LinearLayout llHeaderTitleReturn;
    
    @NonNull
    public final LinearLayout llHeaderTitleRight;
    
    @NonNull
    public final RelativeLayout rlHeaderTitle;
    
    @NonNull
    public final TextView tvHeaderTitleRight;
    
    @NonNull
    public final TextView tvHeaderTitleText;
    
    /**
     * Private so that instances exist only after bind has checked each view. Callers can therefore
     * use the public fields without null checks.
     */
    private ViewHeaderTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeaderTitleReturn, @NonNull ImageView ivHeaderTitleRight, @NonNull LinearLayout llHeaderTitleReturn, @NonNull LinearLayout llHeaderTitleRight, @NonNull RelativeLayout rlHeaderTitle, @NonNull TextView tvHeaderTitleRight, @NonNull TextView tvHeaderTitleText) {
        this.rootView = rootView;
        this.ivHeaderTitleReturn = ivHeaderTitleReturn;
        this.ivHeaderTitleRight = ivHeaderTitleRight;
        this.llHeaderTitleReturn = llHeaderTitleReturn;
        this.llHeaderTitleRight = llHeaderTitleRight;
        this.rlHeaderTitle = rlHeaderTitle;
        this.tvHeaderTitleRight = tvHeaderTitleRight;
        this.tvHeaderTitleText = tvHeaderTitleText;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ViewHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is returned detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ViewHeaderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the root is added by hand only when attachToParent is true.
        // A null parent in that case throws at addView.
        View root = inflater.inflate(R.layout.view_header_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ViewHeaderTitleBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the lookup in progress, so on a break it identifies the failure. If
        // tv_header_title_text is the only one missing, the first four lookups and the root cast
        // pass, id ends as R.id.tv_header_title_text, and the message names it.
        missingId:
        {
            id = R.id.iv_header_title_return;
            ImageView ivHeaderTitleReturn = (ImageView) rootView.findViewById(id);
            if (ivHeaderTitleReturn == null) {
                break missingId;
            }
            
            id = R.id.iv_header_title_right;
            ImageView ivHeaderTitleRight = (ImageView) rootView.findViewById(id);
            if (ivHeaderTitleRight == null) {
                break missingId;
            }
            
            id = R.id.ll_header_title_return;
            LinearLayout llHeaderTitleReturn = (LinearLayout) rootView.findViewById(id);
            if (llHeaderTitleReturn == null) {
                break missingId;
            }
            
            id = R.id.ll_header_title_right;
            LinearLayout llHeaderTitleRight = (LinearLayout) rootView.findViewById(id);
            if (llHeaderTitleRight == null) {
                break missingId;
            }
            
            // This root cast comes after four lookups, so a missing child among those four is
            // reported before a wrongly typed root is detected.
            RelativeLayout rlHeaderTitle = (RelativeLayout) rootView;
            
            id = R.id.tv_header_title_right;
            TextView tvHeaderTitleRight = (TextView) rootView.findViewById(id);
            if (tvHeaderTitleRight == null) {
                break missingId;
            }
            
            id = R.id.tv_header_title_text;
            TextView tvHeaderTitleText = (TextView) rootView.findViewById(id);
            if (tvHeaderTitleText == null) {
                break missingId;
            }
            
            // Reached only when every lookup has found its view. The same root object fills both
            // the rootView and rlHeaderTitle arguments.
            return new ViewHeaderTitleBinding((RelativeLayout) rootView, ivHeaderTitleReturn,
                    ivHeaderTitleRight, llHeaderTitleReturn, llHeaderTitleRight, rlHeaderTitle,
                    tvHeaderTitleRight, tvHeaderTitleText);
        }
        // getResourceName yields a name like package:id/iv_header_title_right for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
