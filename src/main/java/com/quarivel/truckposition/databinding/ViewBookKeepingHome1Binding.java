/*
 * Binds the view_book_keeping_home1 layout to typed final fields: a LinearLayout root holding a
 * ConstraintLayout, a RecyclerView, seven TextViews and a plain View. inflate creates the tree and
 * passes it to bind. bind finds each view by id in a fixed order and constructs the binding only
 * when all ten are present. The first absent id stops bind and is reported by name in a
 * NullPointerException.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewBookKeepingHome1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clProfit;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final TextView tvExpenditure1;

  @NonNull
  public final TextView tvExpenditureLabel1;

  @NonNull
  public final TextView tvIncome1;

  @NonNull
  public final TextView tvIncomeLabel1;

  @NonNull
  public final TextView tvProfit1;

  @NonNull
  public final TextView tvProfitLabel1;

  @NonNull
  public final TextView tvSumLabel1;

  /**
   * Declared as plain View, so any view class under R.id.vLine1 is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View vLine1;

  /**
   * Private; only bind calls it, with references it has already found.
   */
  private ViewBookKeepingHome1Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clProfit, @NonNull RecyclerView rv1,
      @NonNull TextView tvExpenditure1, @NonNull TextView tvExpenditureLabel1,
      @NonNull TextView tvIncome1, @NonNull TextView tvIncomeLabel1, @NonNull TextView tvProfit1,
      @NonNull TextView tvProfitLabel1, @NonNull TextView tvSumLabel1, @NonNull View vLine1) {
    this.rootView = rootView;
    this.clProfit = clProfit;
    this.rv1 = rv1;
    this.tvExpenditure1 = tvExpenditure1;
    this.tvExpenditureLabel1 = tvExpenditureLabel1;
    this.tvIncome1 = tvIncome1;
    this.tvIncomeLabel1 = tvIncomeLabel1;
    this.tvProfit1 = tvProfit1;
    this.tvProfitLabel1 = tvProfitLabel1;
    this.tvSumLabel1 = tvSumLabel1;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ViewBookKeepingHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookKeepingHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent is used only for layout params. addView below
    // attaches when asked and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_book_keeping_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookKeepingHome1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Order matters for error reporting. With both rv1 and tvIncome1 missing, the break at rv1
    // leaves id as R.id.rv1, so only rv1 is named.
    missingId: {
      id = R.id.clProfit;
      ConstraintLayout clProfit = rootView.findViewById(id);
      if (clProfit == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.tvExpenditure1;
      TextView tvExpenditure1 = rootView.findViewById(id);
      if (tvExpenditure1 == null) {
        break missingId;
      }

      id = R.id.tvExpenditureLabel1;
      TextView tvExpenditureLabel1 = rootView.findViewById(id);
      if (tvExpenditureLabel1 == null) {
        break missingId;
      }

      id = R.id.tvIncome1;
      TextView tvIncome1 = rootView.findViewById(id);
      if (tvIncome1 == null) {
        break missingId;
      }

      id = R.id.tvIncomeLabel1;
      TextView tvIncomeLabel1 = rootView.findViewById(id);
      if (tvIncomeLabel1 == null) {
        break missingId;
      }

      id = R.id.tvProfit1;
      TextView tvProfit1 = rootView.findViewById(id);
      if (tvProfit1 == null) {
        break missingId;
      }

      id = R.id.tvProfitLabel1;
      TextView tvProfitLabel1 = rootView.findViewById(id);
      if (tvProfitLabel1 == null) {
        break missingId;
      }

      id = R.id.tvSumLabel1;
      TextView tvSumLabel1 = rootView.findViewById(id);
      if (tvSumLabel1 == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given something other than a
      // LinearLayout, even though every child was found.
      return new ViewBookKeepingHome1Binding((LinearLayout) rootView, clProfit, rv1,
          tvExpenditure1, tvExpenditureLabel1, tvIncome1, tvIncomeLabel1, tvProfit1,
          tvProfitLabel1, tvSumLabel1, vLine1);
    }
    // getResourceName maps id back to its package:id/entry name; the message is the fixed prefix
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
