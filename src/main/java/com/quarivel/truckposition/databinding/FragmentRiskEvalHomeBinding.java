/*
 * Binds the views of the fragment_risk_eval_home layout to typed final fields so callers can reach
 * each one without repeated lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds every required child by id in a fixed order and only then
 * calls the private constructor. The binding holds nothing beyond these view references. A missing
 * child stops the chain and raises NullPointerException naming the absent resource, so the layout
 * and this class must declare the same set of ids.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class FragmentRiskEvalHomeBinding implements ViewBinding {
    /**
     * The layout root, exposed through getRoot; bind casts the view it is given to LinearLayout,
     * so the layout's top element must be a LinearLayout or a ClassCastException follows.
     */
    private final LinearLayout rootView;

    /**
     * The three FrameLayout fields share a type, so swapping their arguments in the constructor
     * call would still compile but wire each field to the wrong view; the same holds for every
     * group of same-typed fields below.
     */
    public final FrameLayout flReportType;

    public final FrameLayout flReportType1;

    public final FrameLayout flReportType2;

    public final ImageView ivActivity;

    public final ImageView ivReportType;

    public final ImageView ivReportType1;

    public final ImageView ivService;

    public final ImageView ivUploadVin;

    public final LinearLayout llReportType;

    public final LinearLayout llReportType1;

    public final LinearLayout llSampleReport;

    public final LinearLayout llSampleReport1;

    public final RelativeLayout llTitleText;

    /**
     * bind casts whatever view carries this id, so the element in the layout must be a
     * RecyclerView or subclass; a different widget under the same id compiles here but fails with
     * ClassCastException at bind time.
     */
    public final RecyclerView rvHistoricalVin;

    public final TextView tvAgreement;

    public final TextView tvEasyOriginPrice;

    public final TextView tvEasyTicketPrice;

    public final TextView tvFullOriginPrice;

    public final TextView tvFullTicketPrice;

    public final TextView tvReport;

    public final TextView tvReportDateMonth;

    public final TextView tvReportDateMonth1;

    public final TextView tvReportDateMonth2;

    public final TextView tvSubmit;

    public final TextView tvUpgradeTag;

    public final TextView tvVin;

    public final View vLine;

    /**
     * Private so every instance comes from bind, which has already checked each reference for
     * null; the parameter order must match the call in bind exactly, and with twelve TextView
     * parameters in a row a misordered argument would not be caught by the compiler.
     */
    private FragmentRiskEvalHomeBinding(LinearLayout rootView, FrameLayout flReportType,FrameLayout flReportType1,
                                        FrameLayout flReportType2, ImageView ivActivity,
                                        ImageView ivReportType, ImageView ivReportType1, ImageView ivService,
                                        ImageView ivUploadVin, LinearLayout llReportType, LinearLayout llReportType1,
                                        LinearLayout llSampleReport, LinearLayout llSampleReport1,
                                        RelativeLayout llTitleText, RecyclerView rvHistoricalVin, TextView tvAgreement,
                                        TextView tvEasyOriginPrice, TextView tvEasyTicketPrice,
                                        TextView tvFullOriginPrice, TextView tvFullTicketPrice, TextView tvReport,
                                        TextView tvReportDateMonth,TextView tvReportDateMonth1,
                                        TextView tvReportDateMonth2, TextView tvSubmit, TextView tvUpgradeTag,
                                        TextView tvVin, View vLine) {
        this.rootView = rootView;
        this.flReportType=flReportType;
        this.flReportType1=flReportType1;
        this.flReportType2=flReportType2;
        this.ivActivity = ivActivity;
        this.ivReportType = ivReportType;
        this.ivReportType1 = ivReportType1;
        this.ivService = ivService;
        this.ivUploadVin = ivUploadVin;
        this.llReportType = llReportType;
        this.llReportType1 = llReportType1;
        this.llSampleReport = llSampleReport;
        this.llSampleReport1 = llSampleReport1;
        this.llTitleText = llTitleText;
        this.rvHistoricalVin = rvHistoricalVin;
        this.tvAgreement = tvAgreement;
        this.tvEasyOriginPrice = tvEasyOriginPrice;
        this.tvEasyTicketPrice = tvEasyTicketPrice;
        this.tvFullOriginPrice = tvFullOriginPrice;
        this.tvFullTicketPrice = tvFullTicketPrice;
        this.tvReport = tvReport;
        this.tvReportDateMonth = tvReportDateMonth;
        this.tvReportDateMonth1 = tvReportDateMonth1;
        this.tvReportDateMonth2 = tvReportDateMonth2;

        this.tvSubmit = tvSubmit;
        this.tvUpgradeTag = tvUpgradeTag;
        this.tvVin = tvVin;
        this.vLine = vLine;
    }

    /**
     * The interface declares View; narrowing the return type to LinearLayout lets callers use
     * layout-specific methods without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a parent and is left
     * detached for the caller to add.
     */
    public static FragmentRiskEvalHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRiskEvalHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when attaching, because inflate with true returns
        // the parent rather than the layout root; the parent is still passed so the root receives
        // layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_risk_eval_home, parent, false);
        // If attachToParent is true while parent is null, this addView call is made on null and
        // throws NullPointerException; the one-argument overload avoids that by passing false.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * id is reassigned before each lookup, so when a lookup returns null the variable still holds
     * the id that failed and no later view is searched. Example: if only tvReport is absent, every
     * check through tvFullTicketPrice passes, id becomes R.id.tvReport, its null check fails,
     * control falls out of all the open blocks to the throw, and the message names tvReport.
     */
    public static FragmentRiskEvalHomeBinding bind(View rootView) {
        int id = R.id.flReportType;
        FrameLayout flReportType = (FrameLayout)rootView.findViewById(id);
        if (flReportType != null) {
        id = R.id.flReportType1;
        FrameLayout flReportType1 = (FrameLayout)rootView.findViewById(id);
        if (flReportType1 != null) {
        id = R.id.flReportType2;
        FrameLayout flReportType2 = (FrameLayout)rootView.findViewById(id);
        if (flReportType2 != null) {
        id = R.id.ivActivity;
        ImageView ivActivity = (ImageView)rootView.findViewById(id);
        if (ivActivity != null) {
        id = R.id.ivReportType;
        ImageView ivReportType = (ImageView)rootView.findViewById(id);
        if (ivReportType != null) {
        id = R.id.ivReportType1;
        ImageView ivReportType1 = (ImageView)rootView.findViewById(id);
        if (ivReportType1 != null) {
        id = R.id.ivService;
        ImageView ivService = (ImageView)rootView.findViewById(id);
        if (ivService != null) {
        id = R.id.ivUploadVin;
        ImageView ivUploadVin = (ImageView)rootView.findViewById(id);
        if (ivUploadVin != null) {
        id = R.id.llReportType;
        LinearLayout llReportType = (LinearLayout)rootView.findViewById(id);
        if (llReportType != null) {
        id = R.id.llReportType1;
        LinearLayout llReportType1 = (LinearLayout)rootView.findViewById(id);
        if (llReportType1 != null) {
        id = R.id.llSampleReport;
        LinearLayout llSampleReport = (LinearLayout)rootView.findViewById(id);
        if (llSampleReport != null) {
        id = R.id.llSampleReport1;
        LinearLayout llSampleReport1 = (LinearLayout)rootView.findViewById(id);
        if (llSampleReport1 != null) {
        id = R.id.llTitleText;
        RelativeLayout llTitleText = (RelativeLayout)rootView.findViewById(id);
        if (llTitleText != null) {
        id = R.id.rvHistoricalVin;
        RecyclerView rvHistoricalVin = (RecyclerView)rootView.findViewById(id);
        if (rvHistoricalVin != null) {
        id = R.id.tvAgreement;
        TextView tvAgreement = (TextView)rootView.findViewById(id);
        if (tvAgreement != null) {
        id = R.id.tvEasyOriginPrice;
        TextView tvEasyOriginPrice = (TextView)rootView.findViewById(id);
        if (tvEasyOriginPrice != null) {
        id = R.id.tvEasyTicketPrice;
        TextView tvEasyTicketPrice = (TextView)rootView.findViewById(id);
        if (tvEasyTicketPrice != null) {
        id = R.id.tvFullOriginPrice;
        TextView tvFullOriginPrice = (TextView)rootView.findViewById(id);
        if (tvFullOriginPrice != null) {
        id = R.id.tvFullTicketPrice;
        TextView tvFullTicketPrice = (TextView)rootView.findViewById(id);
        if (tvFullTicketPrice != null) {
        id = R.id.tvReport;
        TextView tvReport = (TextView)rootView.findViewById(id);
        if (tvReport != null) {
        id = R.id.tvReportDateMonth;
        TextView tvReportDateMonth = (TextView)rootView.findViewById(id);
        if (tvReportDateMonth != null) {
        id = R.id.tvReportDateMonth1;
        TextView tvReportDateMonth1 = (TextView)rootView.findViewById(id);
        if (tvReportDateMonth1 != null) {
        id = R.id.tvReportDateMonth2;
        TextView tvReportDateMonth2 = (TextView)rootView.findViewById(id);
        if (tvReportDateMonth2 != null) {
        id = R.id.tvSubmit;
        TextView tvSubmit = (TextView)rootView.findViewById(id);
        if (tvSubmit != null) {
        id = R.id.tvUpgradeTag;
        TextView tvUpgradeTag = (TextView)rootView.findViewById(id);
        if (tvUpgradeTag != null) {
        id = R.id.tvVin;
        TextView tvVin = (TextView)rootView.findViewById(id);
        if (tvVin != null) {
        id = R.id.vLine;
        // Declared as plain View, so no cast is applied and any widget type under this id is
        // accepted.
        View vLine = rootView.findViewById(id);
        // Reached only when all 27 lookups succeeded; the root is cast to LinearLayout only here,
        // so a root of the wrong type shows up as ClassCastException only after every child was
        // found.
        if (vLine != null)
            return new FragmentRiskEvalHomeBinding((LinearLayout)rootView, flReportType, flReportType1,
                    flReportType2,
                    ivActivity, ivReportType, ivReportType1, ivService, ivUploadVin, llReportType,
                    llReportType1, llSampleReport, llSampleReport1, llTitleText, rvHistoricalVin, tvAgreement, tvEasyOriginPrice,
                    tvEasyTicketPrice,tvFullOriginPrice, tvFullTicketPrice, tvReport, tvReportDateMonth,
                    tvReportDateMonth1,
                    tvReportDateMonth2,
                    tvSubmit, tvUpgradeTag, tvVin, vLine);
        } } } } } } } } } } } } }
        } } } } } } } } } } } } }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its package:type/entry name so the message says which view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
