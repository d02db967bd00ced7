/*
 * Binds the freight-task list item layout to typed references for its ConstraintLayout root and
 * twenty-seven child views, so callers reach each view through a field and avoid repeated lookups.
 * Both inflate overloads lead into bind, which resolves every child by id once. The private
 * constructor only stores what bind found, so the static factories are the only way to get an
 * instance. A binding is built only when every lookup succeeds, which keeps each public field
 * non-null for the life of the object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemFreightTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the inflated root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final LinearLayout llTradeNoStartDate;

  @NonNull
  public final TextView tvAddExpenditure;

  @NonNull
  public final TextView tvAddIncome;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDelete;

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
  public final TextView tvTradeNo;

  @NonNull
  public final TextView tvVno;

  /**
   * vDestination, vLine, vLine1, vLine2 and vOrigin are held as plain View, so no subtype is
   * assumed for them and only their presence in the layout is required.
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
   * Takes the root and every child already resolved by bind, in field order. It does no lookup or
   * check of its own, so the non-null guarantee on the fields depends entirely on bind.
   */
  private ListitemFreightTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTo,
      @NonNull LinearLayout llTradeNoStartDate, @NonNull TextView tvAddExpenditure,
      @NonNull TextView tvAddIncome, @NonNull TextView tvCheck, @NonNull TextView tvCustomerName,
      @NonNull TextView tvDelete, @NonNull TextView tvDestinationAddress,
      @NonNull TextView tvDestinationCity, @NonNull TextView tvExpenditure,
      @NonNull TextView tvExpenditureLabel, @NonNull TextView tvGoodsName,
      @NonNull TextView tvIncome, @NonNull TextView tvIncomeLabel,
      @NonNull TextView tvOriginAddress, @NonNull TextView tvOriginCity, @NonNull TextView tvProfit,
      @NonNull TextView tvProfitLabel, @NonNull TextView tvRemarks, @NonNull TextView tvStartDate,
      @NonNull TextView tvTradeNo, @NonNull TextView tvVno, @NonNull View vDestination,
      @NonNull View vLine, @NonNull View vLine1, @NonNull View vLine2, @NonNull View vOrigin) {
    this.rootView = rootView;
    this.ivTo = ivTo;
    this.llTradeNoStartDate = llTradeNoStartDate;
    this.tvAddExpenditure = tvAddExpenditure;
    this.tvAddIncome = tvAddIncome;
    this.tvCheck = tvCheck;
    this.tvCustomerName = tvCustomerName;
    this.tvDelete = tvDelete;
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
    this.tvTradeNo = tvTradeNo;
    this.tvVno = tvVno;
    this.vDestination = vDestination;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vOrigin = vOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received. It is the view to attach or display, not a
    // copy.
    return rootView;
  }

  @NonNull
  public static ListitemFreightTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. With no container, the inflater builds no layout
    // params for the root, and the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFreightTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the inflater uses parent only to build layout params
    // for the root and returns the item root rather than the parent. Any attaching is done
    // explicitly in the next step.
    View root = inflater.inflate(R.layout.listitem_freight_task, parent, false);
    // parent is dereferenced here when attachToParent is true, so a null parent works only with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever branch ran, bind receives the item root itself, so the lookups start from the
    // layout's top view.
    return bind(root);
  }

  @NonNull
  public static ListitemFreightTaskBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // Each step stores its id before searching, so id holds the first view not found when control
    // leaves the block. For example, if tvCheck is the first absent view, the break at that step
    // leaves id equal to R.id.tvCheck, and later lookups never run.
    missingId: {
      id = R.id.ivTo;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The generic result is cast to ImageView, which fails if the layout declares a
      // different class under that id.
      ImageView ivTo = rootView.findViewById(id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.llTradeNoStartDate;
      LinearLayout llTradeNoStartDate = rootView.findViewById(id);
      if (llTradeNoStartDate == null) {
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

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      id = R.id.tvTradeNo;
      TextView tvTradeNo = rootView.findViewById(id);
      if (tvTradeNo == null) {
        break missingId;
      }

      id = R.id.tvVno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      id = R.id.vDestination;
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

      // Reached only when all twenty-seven lookups returned non-null. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ListitemFreightTaskBinding((ConstraintLayout) rootView, ivTo, llTradeNoStartDate,
          tvAddExpenditure, tvAddIncome, tvCheck, tvCustomerName, tvDelete, tvDestinationAddress,
          tvDestinationCity, tvExpenditure, tvExpenditureLabel, tvGoodsName, tvIncome, tvIncomeLabel,
          tvOriginAddress, tvOriginCity, tvProfit, tvProfitLabel, tvRemarks, tvStartDate, tvTradeNo,
          tvVno, vDestination, vLine, vLine1, vLine2, vOrigin);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the id named surfaces a layout mismatch at bind time instead of at a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
