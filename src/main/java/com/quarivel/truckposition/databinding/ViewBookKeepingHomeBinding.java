/*
 * Gives callers typed references to the views of the view_book_keeping_home layout, so they need
 * no repeated lookups. The inflate overloads build the view tree from that layout and pass its
 * root to bind. bind finds each child by ID and stops at the first one that is absent. Only when
 * every child is found does it call the private constructor, which stores each reference in a
 * final field. A missing child ends binding with a NullPointerException that names the absent ID,
 * so a built instance never holds a null view.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate. Every
 * field is final and points into the single tree rooted at rootView.
 */
public final class ViewBookKeepingHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMostProfitLine;

  @NonNull
  public final ConstraintLayout clclcl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAverageProfit;

  @NonNull
  public final TextView tvDestinationCity;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvExpenditureLabel;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeLabel;

  @NonNull
  public final TextView tvLineLabel;

  @NonNull
  public final TextView tvOriginCity;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitLabel;

  @NonNull
  public final TextView tvSumLabel;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTotalProfit;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vTop1;

  @NonNull
  public final View vTop2;

  /**
   * Parameters arrive in the order bind passes them. Fifteen of them are TextViews, so swapping
   * two would still compile and bind the wrong views.
   */
  private ViewBookKeepingHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMostProfitLine, @NonNull ConstraintLayout clclcl,
      @NonNull ImageView iv, @NonNull ImageView ivShow, @NonNull ImageView ivTo,
      @NonNull RecyclerView rv, @NonNull TextView tvAverageProfit,
      @NonNull TextView tvDestinationCity, @NonNull TextView tvEnter, @NonNull TextView tvExample,
      @NonNull TextView tvExpenditure, @NonNull TextView tvExpenditureLabel,
      @NonNull TextView tvIncome, @NonNull TextView tvIncomeLabel, @NonNull TextView tvLineLabel,
      @NonNull TextView tvOriginCity, @NonNull TextView tvProfit, @NonNull TextView tvProfitLabel,
      @NonNull TextView tvSumLabel, @NonNull TextView tvTimes, @NonNull TextView tvTotalProfit,
      @NonNull View vLine, @NonNull View vLine1, @NonNull View vTop1, @NonNull View vTop2) {
    this.rootView = rootView;
    this.clMostProfitLine = clMostProfitLine;
    this.clclcl = clclcl;
    this.iv = iv;
    this.ivShow = ivShow;
    this.ivTo = ivTo;
    this.rv = rv;
    this.tvAverageProfit = tvAverageProfit;
    this.tvDestinationCity = tvDestinationCity;
    this.tvEnter = tvEnter;
    this.tvExample = tvExample;
    this.tvExpenditure = tvExpenditure;
    this.tvExpenditureLabel = tvExpenditureLabel;
    this.tvIncome = tvIncome;
    this.tvIncomeLabel = tvIncomeLabel;
    this.tvLineLabel = tvLineLabel;
    this.tvOriginCity = tvOriginCity;
    this.tvProfit = tvProfit;
    this.tvProfitLabel = tvProfitLabel;
    this.tvSumLabel = tvSumLabel;
    this.tvTimes = tvTimes;
    this.tvTotalProfit = tvTotalProfit;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vTop1 = vTop1;
    this.vTop2 = vTop2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookKeepingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater makes no layout params for the root from its layout_
    // attributes. The caller must add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookKeepingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below. So parent only
    // supplies layout params, and bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_book_keeping_home, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookKeepingHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // The block can only be left by return or break.
    missingId: {
      // Each lookup stores its ID in id before searching, so after a break id holds the ID that
      // was not found. Lookups run in this fixed order and only the first absent view is reported.
      // For example, if tvExample and vTop2 are both absent, the break at tvExample leaves id at
      // R.id.tvExample and vTop2 is never searched.
      id = R.id.clMostProfitLine;
      // findViewById searches rootView and its descendants. The result is cast to the variable's
      // type, so a view with this ID but another class throws ClassCastException instead of
      // breaking.
      ConstraintLayout clMostProfitLine = rootView.findViewById(id);
      if (clMostProfitLine == null) {
        break missingId;
      }

      id = R.id.clclcl;
      ConstraintLayout clclcl = rootView.findViewById(id);
      if (clclcl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivShow;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ivTo;
      ImageView ivTo = rootView.findViewById(id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAverageProfit;
      TextView tvAverageProfit = rootView.findViewById(id);
      if (tvAverageProfit == null) {
        break missingId;
      }

      id = R.id.tvDestinationCity;
      TextView tvDestinationCity = rootView.findViewById(id);
      if (tvDestinationCity == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = rootView.findViewById(id);
      if (tvExample == null) {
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

      id = R.id.tvLineLabel;
      TextView tvLineLabel = rootView.findViewById(id);
      if (tvLineLabel == null) {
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

      id = R.id.tvSumLabel;
      TextView tvSumLabel = rootView.findViewById(id);
      if (tvSumLabel == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tvTotalProfit;
      TextView tvTotalProfit = rootView.findViewById(id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      // The last four lookups use plain View, so any view class under these IDs is accepted.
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

      id = R.id.vTop1;
      View vTop1 = rootView.findViewById(id);
      if (vTop1 == null) {
        break missingId;
      }

      id = R.id.vTop2;
      View vTop2 = rootView.findViewById(id);
      if (vTop2 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The root is cast here, so a root that is not a
      // ConstraintLayout fails with ClassCastException only after every child was found.
      return new ViewBookKeepingHomeBinding((ConstraintLayout) rootView, clMostProfitLine, clclcl,
          iv, ivShow, ivTo, rv, tvAverageProfit, tvDestinationCity, tvEnter, tvExample, tvExpenditure,
          tvExpenditureLabel, tvIncome, tvIncomeLabel, tvLineLabel, tvOriginCity, tvProfit,
          tvProfitLabel, tvSumLabel, tvTimes, tvTotalProfit, vLine, vLine1, vTop1, vTop2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    // Reusing the label's name for this local is legal because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all or nothing: callers get either a complete instance or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
