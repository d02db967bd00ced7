/*
 * Exposes the views of the fragment_profit_analysis layout as eighteen final fields, filled once
 * by bind after inflate loads the layout. bind resolves the children in a fixed order and wraps
 * the included empty-state view in a ViewEmptyBinding. Only then does it build the instance, so a
 * caller gets either every reference or an exception naming the first absent id. The
 * SmartRefreshLayout type comes from an external library, so the view under that id must be an
 * instance of that library's class.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentProfitAnalysisBinding implements ViewBinding {
  /**
   * The root is private and typed as LinearLayout, matching the cast in bind. Callers reach it
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llListTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSortType;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvExpenditureLabel;

  @NonNull
  public final TextView tvFirstLabel;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitLabel;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final View vLine;

  /**
   * This is a nested binding rather than a View. Its own fields reach the children of the included
   * layout, found under the viewDeviceEmpty id.
   */
  @NonNull
  public final ViewEmptyBinding viewDeviceEmpty;

  /**
   * The constructor is private and takes all eighteen references at once, so no instance exists
   * until bind has confirmed that each one is non-null.
   */
  private FragmentProfitAnalysisBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSwitch,
      @NonNull LinearLayout llListTitle, @NonNull RecyclerView rv, @NonNull RecyclerView rvSortType,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvEndDate,
      @NonNull TextView tvExpenditure, @NonNull TextView tvExpenditureLabel,
      @NonNull TextView tvFirstLabel, @NonNull TextView tvIncome, @NonNull TextView tvIncomeLabel,
      @NonNull TextView tvLabel, @NonNull TextView tvProfit, @NonNull TextView tvProfitLabel,
      @NonNull TextView tvStartDate, @NonNull TextView tvTo, @NonNull View vLine,
      @NonNull ViewEmptyBinding viewDeviceEmpty) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.llListTitle = llListTitle;
    this.rv = rv;
    this.rvSortType = rvSortType;
    this.srl = srl;
    this.tvEndDate = tvEndDate;
    this.tvExpenditure = tvExpenditure;
    this.tvExpenditureLabel = tvExpenditureLabel;
    this.tvFirstLabel = tvFirstLabel;
    this.tvIncome = tvIncome;
    this.tvIncomeLabel = tvIncomeLabel;
    this.tvLabel = tvLabel;
    this.tvProfit = tvProfit;
    this.tvProfitLabel = tvProfitLabel;
    this.tvStartDate = tvStartDate;
    this.tvTo = tvTo;
    this.vLine = vLine;
    this.viewDeviceEmpty = viewDeviceEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfitAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the root's layout_ attributes are not applied and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attaching is done with addView when attachToParent is
    // true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profit_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitAnalysisBinding bind(@NonNull View rootView) {
    // id records the id being looked up, so the error path can name it after a break. For example,
    // if only viewDeviceEmpty is absent, all seventeen earlier lookups succeed and the message
    // names viewDeviceEmpty's resource.
    int id;
    missingId: {
      id = R.id.ivSwitch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.llListTitle;
      LinearLayout llListTitle = rootView.findViewById(id);
      if (llListTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvSortType;
      RecyclerView rvSortType = rootView.findViewById(id);
      if (rvSortType == null) {
        break missingId;
      }

      id = R.id.srl;
      // Assigning findViewById's result to SmartRefreshLayout inserts a cast, so a different view
      // type under this id throws ClassCastException instead of reaching the null check.
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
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

      id = R.id.tvFirstLabel;
      TextView tvFirstLabel = rootView.findViewById(id);
      if (tvFirstLabel == null) {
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

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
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

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewDeviceEmpty;
      // This is looked up as a plain View because it is the root of an included layout. The view
      // is then passed to ViewEmptyBinding.bind, and the result becomes the nested field.
      View viewDeviceEmpty = rootView.findViewById(id);
      if (viewDeviceEmpty == null) {
        break missingId;
      }
      ViewEmptyBinding binding_viewDeviceEmpty = ViewEmptyBinding.bind(viewDeviceEmpty);

      // The cast needs the layout root to be a LinearLayout. Another root type throws
      // ClassCastException even after every child resolves.
      return new FragmentProfitAnalysisBinding((LinearLayout) rootView, ivSwitch, llListTitle, rv,
          rvSortType, srl, tvEndDate, tvExpenditure, tvExpenditureLabel, tvFirstLabel, tvIncome,
          tvIncomeLabel, tvLabel, tvProfit, tvProfitLabel, tvStartDate, tvTo, vLine,
          binding_viewDeviceEmpty);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
