/*
 * Binds the root LinearLayout of R.layout.activity_freight_task_detail to public final fields for
 * its required child views: image and text views, a LinearLayout, two RecyclerViews, five plain
 * View fields and one nested LayoutHeaderTitleBinding for an included layout. inflate inflates the
 * layout and passes the new root to bind, and callers holding an already-inflated view call bind
 * directly. bind fetches each id in the order the fields are declared and wraps the header view as
 * soon as it is found. It calls the private constructor only after every lookup has returned a
 * view; the first null lookup instead ends in a NullPointerException naming that id.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

/**
 * Instances only hold views: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class ActivityFreightTaskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTo;

  /**
   * Holds what LayoutHeaderTitleBinding.bind returned for the view with id layoutHeaderTitle, not
   * the raw view.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llTradeNoStartDate;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvFileIds;

  @NonNull
  public final TextView tvAddExpenditure;

  @NonNull
  public final TextView tvAddIncome;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDestinationAddress;

  @NonNull
  public final TextView tvDestinationCity;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvExpenditureLabel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeLabel;

  @NonNull
  public final TextView tvOriginAddress;

  @NonNull
  public final TextView tvOriginCity;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitLabel;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTaskNo;

  @NonNull
  public final TextView tvTradeNo;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVno;

  /**
   * Typed only as View, so this field and the four after it accept whatever view type the layout
   * uses, and callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View vDestination;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vOrigin;

  /**
   * Parameter order must match the argument list in bind. Most parameters are TextViews, so
   * swapping two of them would compile yet attach each field to the other view.
   */
  private ActivityFreightTaskDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTo,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull LinearLayout llTradeNoStartDate, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvFileIds, @NonNull TextView tvAddExpenditure,
      @NonNull TextView tvAddIncome, @NonNull TextView tvCheck, @NonNull TextView tvCustomerName,
      @NonNull TextView tvDestinationAddress, @NonNull TextView tvDestinationCity,
      @NonNull TextView tvExpenditure, @NonNull TextView tvExpenditureLabel,
      @NonNull TextView tvGoodsName, @NonNull TextView tvIncome, @NonNull TextView tvIncomeLabel,
      @NonNull TextView tvOriginAddress, @NonNull TextView tvOriginCity, @NonNull TextView tvProfit,
      @NonNull TextView tvProfitLabel, @NonNull TextView tvRemarks, @NonNull TextView tvStartDate,
      @NonNull TextView tvTaskNo, @NonNull TextView tvTradeNo, @NonNull TextView tvUpdate,
      @NonNull TextView tvVno, @NonNull View vDestination, @NonNull View vLine,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vOrigin) {
    this.rootView = rootView;
    this.ivTo = ivTo;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llTradeNoStartDate = llTradeNoStartDate;
    this.rv = rv;
    this.rvFileIds = rvFileIds;
    this.tvAddExpenditure = tvAddExpenditure;
    this.tvAddIncome = tvAddIncome;
    this.tvCheck = tvCheck;
    this.tvCustomerName = tvCustomerName;
    this.tvDestinationAddress = tvDestinationAddress;
    this.tvDestinationCity = tvDestinationCity;
    this.tvExpenditure = tvExpenditure;
    this.tvExpenditureLabel = tvExpenditureLabel;
    this.tvGoodsName = tvGoodsName;
    this.tvIncome = tvIncome;
    this.tvIncomeLabel = tvIncomeLabel;
    this.tvOriginAddress = tvOriginAddress;
    this.tvOriginCity = tvOriginCity;
    this.tvProfit = tvProfit;
    this.tvProfitLabel = tvProfitLabel;
    this.tvRemarks = tvRemarks;
    this.tvStartDate = tvStartDate;
    this.tvTaskNo = tvTaskNo;
    this.tvTradeNo = tvTradeNo;
    this.tvUpdate = tvUpdate;
    this.tvVno = tvVno;
    this.vDestination = vDestination;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vOrigin = vOrigin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that was given to bind, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityFreightTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreightTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent is used only for the root's layout params here. The root is
    // added to parent below, and only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_freight_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreightTaskDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in declaration order, so when several views are absent the message reports the
    // earliest, for example ivTo before rv.
    missingId: {
      id = R.id.ivTo;
      ImageView ivTo = rootView.findViewById(id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.layoutHeaderTitle;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The header binding is built right after its view is found, so any exception from
      // LayoutHeaderTitleBinding.bind is raised before llTradeNoStartDate and the later ids are
      // checked.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.llTradeNoStartDate;
      // findViewById is generic, so assigning its result to LinearLayout inserts a cast. A view of
      // another type under this id fails with a ClassCastException rather than the missing-view
      // message.
      LinearLayout llTradeNoStartDate = rootView.findViewById(id);
      if (llTradeNoStartDate == null) {
        break missingId;
      }

      id = R.id.rv;
      // The same cast applies to both RecyclerView lookups; only a null result is turned into the
      // missing-view message.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvFileIds;
      RecyclerView rvFileIds = rootView.findViewById(id);
      if (rvFileIds == null) {
        break missingId;
      }

      id = R.id.tvAddExpenditure;
      TextView tvAddExpenditure = rootView.findViewById(id);
      if (tvAddExpenditure == null) {
        break missingId;
      }

      id = R.id.tvAddIncome;
      TextView tvAddIncome = rootView.findViewById(id);
      if (tvAddIncome == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvDestinationAddress;
      TextView tvDestinationAddress = rootView.findViewById(id);
      if (tvDestinationAddress == null) {
        break missingId;
      }

      id = R.id.tvDestinationCity;
      TextView tvDestinationCity = rootView.findViewById(id);
      if (tvDestinationCity == null) {
        break missingId;
      }

      id = R.id.tvExpenditure;
      TextView tvExpenditure = rootView.findViewById(id);
      if (tvExpenditure == null) {
        break missingId;
      }

      id = R.id.tvExpenditureLabel;
      TextView tvExpenditureLabel = rootView.findViewById(id);
      if (tvExpenditureLabel == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvIncomeLabel;
      TextView tvIncomeLabel = rootView.findViewById(id);
      if (tvIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tvOriginAddress;
      TextView tvOriginAddress = rootView.findViewById(id);
      if (tvOriginAddress == null) {
        break missingId;
      }

      id = R.id.tvOriginCity;
      TextView tvOriginCity = rootView.findViewById(id);
      if (tvOriginCity == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvProfitLabel;
      TextView tvProfitLabel = rootView.findViewById(id);
      if (tvProfitLabel == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTaskNo;
      TextView tvTaskNo = rootView.findViewById(id);
      if (tvTaskNo == null) {
        break missingId;
      }

      id = R.id.tvTradeNo;
      TextView tvTradeNo = rootView.findViewById(id);
      if (tvTradeNo == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvVno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      id = R.id.vDestination;
      // Plain View targets add no cast, so only absence can fail the five lookups from here to
      // vOrigin.
      View vDestination = rootView.findViewById(id);
      if (vDestination == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vOrigin;
      View vOrigin = rootView.findViewById(id);
      if (vOrigin == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view. The cast of rootView needs the
      // view passed to bind to be a LinearLayout.
      return new ActivityFreightTaskDetailBinding((LinearLayout) rootView, ivTo,
          binding_layoutHeaderTitle, llTradeNoStartDate, rv, rvFileIds, tvAddExpenditure, tvAddIncome,
          tvCheck, tvCustomerName, tvDestinationAddress, tvDestinationCity, tvExpenditure,
          tvExpenditureLabel, tvGoodsName, tvIncome, tvIncomeLabel, tvOriginAddress, tvOriginCity,
          tvProfit, tvProfitLabel, tvRemarks, tvStartDate, tvTaskNo, tvTradeNo, tvUpdate, tvVno,
          vDestination, vLine, vLine1, vLine2, vOrigin);
    }
    // Builds the message from the id left by the last assignment before the break, so a missing
    // tvProfit yields a name ending in id/tvProfit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
