/*
 * Binds the dialog_task_filter layout, a LinearLayout root holding twenty required views: a close
 * ImageView, five LinearLayout sections, five RecyclerViews and nine text views. Sections, lists
 * and labels come in matching groups for customer, date, end city, goods name and start city, with
 * extra text views for start date, end date, reset and submit. inflate builds the tree and bind
 * resolves every child before constructing the binding, so each public field is non-null.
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

public final class DialogTaskFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * llCustomer through llStartCity are the five LinearLayout containers; each shares a suffix with
   * one RecyclerView and one TextView below, e.g. llDate, rvDate and tvDate.
   */
  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llEndCity;

  @NonNull
  public final LinearLayout llGoodsName;

  @NonNull
  public final LinearLayout llStartCity;

  /**
   * The five RecyclerViews are only references here; they show nothing until a layout manager and
   * an adapter are set on them.
   */
  @NonNull
  public final RecyclerView rvCustomer;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvEndCity;

  @NonNull
  public final RecyclerView rvGoodsName;

  @NonNull
  public final RecyclerView rvStartCity;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndCity;

  /**
   * tvStartDate and tvEndDate are separate from tvDate; all three are required.
   */
  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Twenty view parameters, in the same order as the fields; bind is the single caller and passes
   * them in that order, so adding a view means changing the fields, this signature and the call in
   * bind together.
   */
  private DialogTaskFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCustomer, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llEndCity, @NonNull LinearLayout llGoodsName,
      @NonNull LinearLayout llStartCity, @NonNull RecyclerView rvCustomer,
      @NonNull RecyclerView rvDate, @NonNull RecyclerView rvEndCity,
      @NonNull RecyclerView rvGoodsName, @NonNull RecyclerView rvStartCity,
      @NonNull TextView tvCustomer, @NonNull TextView tvDate, @NonNull TextView tvEndCity,
      @NonNull TextView tvEndDate, @NonNull TextView tvGoodsName, @NonNull TextView tvReset,
      @NonNull TextView tvStartCity, @NonNull TextView tvStartDate, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCustomer = llCustomer;
    this.llDate = llDate;
    this.llEndCity = llEndCity;
    this.llGoodsName = llGoodsName;
    this.llStartCity = llStartCity;
    this.rvCustomer = rvCustomer;
    this.rvDate = rvDate;
    this.rvEndCity = rvEndCity;
    this.rvGoodsName = rvGoodsName;
    this.rvStartCity = rvStartCity;
    this.tvCustomer = tvCustomer;
    this.tvDate = tvDate;
    this.tvEndCity = tvEndCity;
    this.tvEndDate = tvEndDate;
    this.tvGoodsName = tvGoodsName;
    this.tvReset = tvReset;
    this.tvStartCity = tvStartCity;
    this.tvStartDate = tvStartDate;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; addView below attaches it only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_task_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order: ivClose, the LinearLayouts, the RecyclerViews, then the text
    // views, each group alphabetical; id is reassigned before each search so a break leaves it on
    // the first missing view.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llCustomer;
      LinearLayout llCustomer = rootView.findViewById(id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llEndCity;
      LinearLayout llEndCity = rootView.findViewById(id);
      if (llEndCity == null) {
        break missingId;
      }

      id = R.id.llGoodsName;
      LinearLayout llGoodsName = rootView.findViewById(id);
      if (llGoodsName == null) {
        break missingId;
      }

      id = R.id.llStartCity;
      LinearLayout llStartCity = rootView.findViewById(id);
      if (llStartCity == null) {
        break missingId;
      }

      id = R.id.rvCustomer;
      RecyclerView rvCustomer = rootView.findViewById(id);
      if (rvCustomer == null) {
        break missingId;
      }

      // If rvDate is missing, seven lookups have already succeeded, the remaining twelve are
      // skipped, and the message names rvDate.
      id = R.id.rvDate;
      RecyclerView rvDate = rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rvEndCity;
      RecyclerView rvEndCity = rootView.findViewById(id);
      if (rvEndCity == null) {
        break missingId;
      }

      id = R.id.rvGoodsName;
      RecyclerView rvGoodsName = rootView.findViewById(id);
      if (rvGoodsName == null) {
        break missingId;
      }

      id = R.id.rvStartCity;
      RecyclerView rvStartCity = rootView.findViewById(id);
      if (rvStartCity == null) {
        break missingId;
      }

      // The nine text views come last, so a missing one is reported only after every section and
      // list was found.
      id = R.id.tvCustomer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEndCity;
      TextView tvEndCity = rootView.findViewById(id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvStartCity;
      TextView tvStartCity = rootView.findViewById(id);
      if (tvStartCity == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order; since most share a type, a
      // swapped pair would still compile, so keep both lists in step.
      return new DialogTaskFilterBinding((LinearLayout) rootView, ivClose, llCustomer, llDate,
          llEndCity, llGoodsName, llStartCity, rvCustomer, rvDate, rvEndCity, rvGoodsName,
          rvStartCity, tvCustomer, tvDate, tvEndCity, tvEndDate, tvGoodsName, tvReset, tvStartCity,
          tvStartDate, tvSubmit);
    }
    // Reached only through a break, with id holding the unmatched lookup; getResourceName gives
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
