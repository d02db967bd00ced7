/*
 * Binds the view_historical_location_main layout: a FrameLayout root with seventeen required
 * children checked by id. One of those children, layout_keyboard, is wrapped in its own nested
 * LayoutKeyboardBinding rather than being stored as a bare view. inflate builds the tree and calls
 * bind. bind looks up each id in declaration order and stops at the first miss with
 * NullPointerException naming that id. When every lookup succeeds, bind builds the binding through
 * the private constructor, whose public fields are then all non-null.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewHistoricalLocationMainBinding implements ViewBinding {
    
    /**
     * Not repeated as a named field, so the FrameLayout root is reachable only through getRoot().
     */
    private final FrameLayout rootView;
    @NonNull
    public final TextView etVno;
    
    @NonNull
    public final ImageView ivClearData;
    
    @NonNull
    public final ImageView ivClearVno;
    
    @NonNull
    public final ImageView ivFree;
    
    /**
     * Stored as a binding object, so callers reach the included layout's views through its fields
     * rather than through a raw View.
     */
    @NonNull
    public final LayoutKeyboardBinding layoutKeyboard;
    
    @NonNull
    public final LinearLayout llDelete1;
    
    @NonNull
    public final LinearLayout llDelete2;
    
    @NonNull
    public final LinearLayout llHistorys;
    
    @NonNull
    public final RelativeLayout rlSearch;
    
    @NonNull
    public final RecyclerView rvHistory;
    
    @NonNull
    public final TextView tvBrowsingHistory;
    
    @NonNull
    public final TextView tvHistoryDelAll;
    
    @NonNull
    public final TextView tvIntroduction;
    
    @NonNull
    public final TextView tvOk;
    
    @NonNull
    public final TextView tvSearch;
    
    @NonNull
    public final TextView tvSelectDate;
    
    /**
     * Kept as a plain View; bind performs no cast for it.
     */
    @NonNull
    public final View vMask;
    
    /**
     * Private so that only bind creates instances, after all seventeen lookups and the nested bind
     * have succeeded.
     */
    private ViewHistoricalLocationMainBinding(@NonNull FrameLayout rootView, @NonNull TextView etVno, @NonNull ImageView ivClearData, @NonNull ImageView ivClearVno, @NonNull ImageView ivFree, @NonNull LayoutKeyboardBinding layoutKeyboard, @NonNull LinearLayout llDelete1, @NonNull LinearLayout llDelete2, @NonNull LinearLayout llHistorys, @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvHistory, @NonNull TextView tvBrowsingHistory, @NonNull TextView tvHistoryDelAll, @NonNull TextView tvIntroduction, @NonNull TextView tvOk, @NonNull TextView tvSearch, @NonNull TextView tvSelectDate, @NonNull View vMask) {
        this.rootView = rootView;
        this.etVno = etVno;
        this.ivClearData = ivClearData;
        this.ivClearVno = ivClearVno;
        this.ivFree = ivFree;
        this.layoutKeyboard = layoutKeyboard;
        this.llDelete1 = llDelete1;
        this.llDelete2 = llDelete2;
        this.llHistorys = llHistorys;
        this.rlSearch = rlSearch;
        this.rvHistory = rvHistory;
        this.tvBrowsingHistory = tvBrowsingHistory;
        this.tvHistoryDelAll = tvHistoryDelAll;
        this.tvIntroduction = tvIntroduction;
        this.tvOk = tvOk;
        this.tvSearch = tvSearch;
        this.tvSelectDate = tvSelectDate;
        this.vMask = vMask;
    }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ViewHistoricalLocationMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_* attributes are not applied and the returned
        // tree is detached.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ViewHistoricalLocationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only uses parent to derive layout params. The explicit addView attaches the
        // root when asked and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.view_historical_location_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ViewHistoricalLocationMainBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so after a break id identifies the failed view. For
        // example, with tv_ok missing, everything up to tv_introduction passes, id is R.id.tv_ok,
        // and the message carries a name like package:id/tv_ok.
        missingId:
        {
            id = R.id.et_vno;
            // Cast to TextView, so any TextView subclass carrying et_vno satisfies it. A view of
            // another type with this id throws ClassCastException.
            TextView etVno = (TextView) rootView.findViewById(id);
            if (etVno == null) {
                break missingId;
            }
            
            id = R.id.iv_clear_data;
            ImageView ivClearData = (ImageView) rootView.findViewById(id);
            if (ivClearData == null) {
                break missingId;
            }
            
            id = R.id.iv_clear_vno;
            ImageView ivClearVno = (ImageView) rootView.findViewById(id);
            if (ivClearVno == null) {
                break missingId;
            }
            
            id = R.id.iv_free;
            ImageView ivFree = (ImageView) rootView.findViewById(id);
            if (ivFree == null) {
                break missingId;
            }
            
            id = R.id.layout_keyboard;
            // Looked up as a plain View and null-checked like the others before being handed to
            // the nested bind.
            View layoutKeyboard = rootView.findViewById(id);
            if (layoutKeyboard == null) {
                break missingId;
            }
            // This nested call runs in the middle of the sequence, before ll_delete1 and the later
            // ids are checked. Any exception it throws leaves this method directly, without
            // passing through the missing-id message below.
            LayoutKeyboardBinding binding_layoutKeyboard = LayoutKeyboardBinding.bind(layoutKeyboard);
            
            id = R.id.ll_delete1;
            LinearLayout llDelete1 = (LinearLayout) rootView.findViewById(id);
            if (llDelete1 == null) {
                break missingId;
            }
            
            id = R.id.ll_delete2;
            LinearLayout llDelete2 = (LinearLayout) rootView.findViewById(id);
            if (llDelete2 == null) {
                break missingId;
            }
            
            id = R.id.ll_historys;
            LinearLayout llHistorys = (LinearLayout) rootView.findViewById(id);
            if (llHistorys == null) {
                break missingId;
            }
            
            id = R.id.rl_search;
            RelativeLayout rlSearch = (RelativeLayout) rootView.findViewById(id);
            if (rlSearch == null) {
                break missingId;
            }
            
            id = R.id.rv_history;
            // The RecyclerView is only located and cast here. Adapter and layout manager are not
            // set in this class.
            RecyclerView rvHistory = (RecyclerView) rootView.findViewById(id);
            if (rvHistory == null) {
                break missingId;
            }
            
            id = R.id.tv_browsing_history;
            TextView tvBrowsingHistory = (TextView) rootView.findViewById(id);
            if (tvBrowsingHistory == null) {
                break missingId;
            }
            
            id = R.id.tv_history_del_all;
            TextView tvHistoryDelAll = (TextView) rootView.findViewById(id);
            if (tvHistoryDelAll == null) {
                break missingId;
            }
            
            id = R.id.tv_introduction;
            TextView tvIntroduction = (TextView) rootView.findViewById(id);
            if (tvIntroduction == null) {
                break missingId;
            }
            
            id = R.id.tv_ok;
            TextView tvOk = (TextView) rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }
            
            id = R.id.tv_search;
            TextView tvSearch = (TextView) rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }
            
            id = R.id.tv_select_date;
            TextView tvSelectDate = (TextView) rootView.findViewById(id);
            if (tvSelectDate == null) {
                break missingId;
            }
            
            id = R.id.v_mask;
            // No cast is needed because the field type is View, so only absence can fail here.
            View vMask = rootView.findViewById(id);
            if (vMask == null) {
                break missingId;
            }
            
            // Reached only when every lookup has succeeded. The nested keyboard binding is passed
            // in place of the raw included view.
            return new ViewHistoricalLocationMainBinding((FrameLayout) rootView, etVno, ivClearData,
                    ivClearVno, ivFree, binding_layoutKeyboard, llDelete1, llDelete2, llHistorys,
                    rlSearch, rvHistory, tvBrowsingHistory, tvHistoryDelAll, tvIntroduction, tvOk,
                    tvSearch, tvSelectDate, vMask);
        }
        // Converts the stored id to its resource name so the exception shows which layout element
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
