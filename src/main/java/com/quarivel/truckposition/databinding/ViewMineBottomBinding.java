/*
 * Holds typed references to the views of the view_mine_bottom layout, so callers can reach them
 * without doing their own lookups. Instances come only from bind. Callers can use bind directly on
 * an already inflated view, or use the inflate overloads, which inflate R.layout.view_mine_bottom
 * and hand the root to bind. bind looks up each required child id in a fixed order. On the first
 * id not found it throws a NullPointerException that names that id, so a binding object exists
 * only when all twenty-nine child views were found. The root must be a LinearLayout, because bind
 * casts it.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewMineBottomBinding implements ViewBinding {
  /**
   * The root view passed to bind. It is private and exposed only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three FrameLayouts, twelve LinearLayouts, three RecyclerViews and eleven TextViews below
   * are public and final and are assigned once in the constructor. None is null, because bind
   * builds the object only after every lookup has succeeded.
   */
  @NonNull
  public final FrameLayout flCoupon;

  @NonNull
  public final FrameLayout flLocationTicket;

  @NonNull
  public final FrameLayout flMonthCard;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llBookKeep;

  @NonNull
  public final LinearLayout llCxlsdw;

  @NonNull
  public final LinearLayout llDdtx;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llDwfx;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llMonthCard;

  @NonNull
  public final LinearLayout llQyyh;

  @NonNull
  public final LinearLayout llRiskEval;

  @NonNull
  public final LinearLayout llSignin;

  @NonNull
  public final LinearLayout llViolationInquiry;

  /**
   * The RecyclerViews are handed out exactly as found; nothing in this class sets an adapter or a
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView rvAuth;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvActivityRecommend;

  @NonNull
  public final TextView tvBookKeep;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvHwRecommend;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLocationTicket;

  @NonNull
  public final TextView tvMonthCard;

  @NonNull
  public final TextView tvRiskEvalName;

  @NonNull
  public final TextView tvServiceMsg;

  @NonNull
  public final TextView tvTicketWillExpire;

  @NonNull
  public final TextView tvWillExpire;

  /**
   * Private, so every instance comes from bind, which has already found each argument. The
   * constructor only stores references and checks nothing itself.
   */
  private ViewMineBottomBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCoupon,
      @NonNull FrameLayout flLocationTicket, @NonNull FrameLayout flMonthCard,
      @NonNull LinearLayout llAuth, @NonNull LinearLayout llBookKeep,
      @NonNull LinearLayout llCxlsdw, @NonNull LinearLayout llDdtx, @NonNull LinearLayout llDevice,
      @NonNull LinearLayout llDwfx, @NonNull LinearLayout llIntegral,
      @NonNull LinearLayout llMonthCard, @NonNull LinearLayout llQyyh,
      @NonNull LinearLayout llRiskEval, @NonNull LinearLayout llSignin,
      @NonNull LinearLayout llViolationInquiry, @NonNull RecyclerView rvAuth,
      @NonNull RecyclerView rvRecord, @NonNull RecyclerView rvService,
      @NonNull TextView tvActivityRecommend, @NonNull TextView tvBookKeep,
      @NonNull TextView tvCoupon, @NonNull TextView tvHwRecommend, @NonNull TextView tvIntegral,
      @NonNull TextView tvLocationTicket, @NonNull TextView tvMonthCard,
      @NonNull TextView tvRiskEvalName, @NonNull TextView tvServiceMsg,
      @NonNull TextView tvTicketWillExpire, @NonNull TextView tvWillExpire) {
    this.rootView = rootView;
    this.flCoupon = flCoupon;
    this.flLocationTicket = flLocationTicket;
    this.flMonthCard = flMonthCard;
    this.llAuth = llAuth;
    this.llBookKeep = llBookKeep;
    this.llCxlsdw = llCxlsdw;
    this.llDdtx = llDdtx;
    this.llDevice = llDevice;
    this.llDwfx = llDwfx;
    this.llIntegral = llIntegral;
    this.llMonthCard = llMonthCard;
    this.llQyyh = llQyyh;
    this.llRiskEval = llRiskEval;
    this.llSignin = llSignin;
    this.llViolationInquiry = llViolationInquiry;
    this.rvAuth = rvAuth;
    this.rvRecord = rvRecord;
    this.rvService = rvService;
    this.tvActivityRecommend = tvActivityRecommend;
    this.tvBookKeep = tvBookKeep;
    this.tvCoupon = tvCoupon;
    this.tvHwRecommend = tvHwRecommend;
    this.tvIntegral = tvIntegral;
    this.tvLocationTicket = tvLocationTicket;
    this.tvMonthCard = tvMonthCard;
    this.tvRiskEvalName = tvRiskEvalName;
    this.tvServiceMsg = tvServiceMsg;
    this.tvTicketWillExpire = tvTicketWillExpire;
    this.tvWillExpire = tvWillExpire;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, so callers can place it in a hierarchy
   * or set it as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params from a
   * container, and the caller must add it somewhere itself.
   */
  @NonNull
  public static ViewMineBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true, the root
   * is added with addView afterwards and then bound. A true flag with a null parent fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static ViewMineBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent. bind
    // needs that root: with true the inflater would return the parent, and the cast in bind would
    // act on the wrong view.
    View root = inflater.inflate(R.layout.view_mine_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any LinearLayout whose subtree holds all the ids. A root of another type gets through
   * every lookup and then fails with a ClassCastException at the final cast.
   */
  @NonNull
  public static ViewMineBottomBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so that after a break it still holds the id of the view that
    // was missing.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below and skips the
    // constructor call, so reaching the return means every view was found.
    missingId: {
      id = R.id.fl_coupon;
      // findViewById checks rootView and all its descendants, so a view nested at any depth is
      // found. If several views share an id, only one of them is returned.
      FrameLayout flCoupon = rootView.findViewById(id);
      if (flCoupon == null) {
        break missingId;
      }

      id = R.id.fl_location_ticket;
      FrameLayout flLocationTicket = rootView.findViewById(id);
      if (flLocationTicket == null) {
        break missingId;
      }

      id = R.id.fl_month_card;
      FrameLayout flMonthCard = rootView.findViewById(id);
      if (flMonthCard == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = rootView.findViewById(id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_book_keep;
      LinearLayout llBookKeep = rootView.findViewById(id);
      if (llBookKeep == null) {
        break missingId;
      }

      id = R.id.ll_cxlsdw;
      LinearLayout llCxlsdw = rootView.findViewById(id);
      if (llCxlsdw == null) {
        break missingId;
      }

      id = R.id.ll_ddtx;
      LinearLayout llDdtx = rootView.findViewById(id);
      if (llDdtx == null) {
        break missingId;
      }

      id = R.id.ll_device;
      LinearLayout llDevice = rootView.findViewById(id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.ll_dwfx;
      LinearLayout llDwfx = rootView.findViewById(id);
      if (llDwfx == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = rootView.findViewById(id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_month_card;
      LinearLayout llMonthCard = rootView.findViewById(id);
      if (llMonthCard == null) {
        break missingId;
      }

      id = R.id.ll_qyyh;
      LinearLayout llQyyh = rootView.findViewById(id);
      if (llQyyh == null) {
        break missingId;
      }

      id = R.id.ll_risk_eval;
      LinearLayout llRiskEval = rootView.findViewById(id);
      if (llRiskEval == null) {
        break missingId;
      }

      id = R.id.ll_signin;
      LinearLayout llSignin = rootView.findViewById(id);
      if (llSignin == null) {
        break missingId;
      }

      id = R.id.ll_violation_inquiry;
      LinearLayout llViolationInquiry = rootView.findViewById(id);
      if (llViolationInquiry == null) {
        break missingId;
      }

      // Lookups run in constructor-parameter order, so when several ids are missing the error
      // names the earliest one. For example, if both rv_auth and tv_coupon are absent, the message
      // names rv_auth.
      id = R.id.rv_auth;
      RecyclerView rvAuth = rootView.findViewById(id);
      if (rvAuth == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tv_activity_recommend;
      TextView tvActivityRecommend = rootView.findViewById(id);
      if (tvActivityRecommend == null) {
        break missingId;
      }

      id = R.id.tv_book_keep;
      TextView tvBookKeep = rootView.findViewById(id);
      if (tvBookKeep == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_hw_recommend;
      TextView tvHwRecommend = rootView.findViewById(id);
      if (tvHwRecommend == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_location_ticket;
      TextView tvLocationTicket = rootView.findViewById(id);
      if (tvLocationTicket == null) {
        break missingId;
      }

      id = R.id.tv_month_card;
      TextView tvMonthCard = rootView.findViewById(id);
      if (tvMonthCard == null) {
        break missingId;
      }

      id = R.id.tv_risk_eval_name;
      TextView tvRiskEvalName = rootView.findViewById(id);
      if (tvRiskEvalName == null) {
        break missingId;
      }

      id = R.id.tv_service_msg;
      TextView tvServiceMsg = rootView.findViewById(id);
      if (tvServiceMsg == null) {
        break missingId;
      }

      id = R.id.tv_ticket_will_expire;
      TextView tvTicketWillExpire = rootView.findViewById(id);
      if (tvTicketWillExpire == null) {
        break missingId;
      }

      id = R.id.tv_will_expire;
      TextView tvWillExpire = rootView.findViewById(id);
      if (tvWillExpire == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup above has passed.
      return new ViewMineBottomBinding((LinearLayout) rootView, flCoupon, flLocationTicket,
          flMonthCard, llAuth, llBookKeep, llCxlsdw, llDdtx, llDevice, llDwfx, llIntegral,
          llMonthCard, llQyyh, llRiskEval, llSignin, llViolationInquiry, rvAuth, rvRecord,
          rvService, tvActivityRecommend, tvBookKeep, tvCoupon, tvHwRecommend, tvIntegral,
          tvLocationTicket, tvMonthCard, tvRiskEvalName, tvServiceMsg, tvTicketWillExpire,
          tvWillExpire);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return type true. A caller that wants
    // to survive a mismatched layout has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
