/*
 * Binds the listitem_recruitment row, exposing its root LinearLayout, one ImageView ivStore and
 * nine TextViews such as tvTitle, tvSalary and tvWorkCity. Callers either inflate the layout,
 * optionally adding it to a parent, or pass an existing row to bind; both end in bind, which
 * locates all ten children and hands them to the private constructor. Any missing child aborts
 * with a NullPointerException naming it, so a binding never exists with some fields unset.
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
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemRecruitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDriveAge;

  @NonNull
  public final TextView tvDriveLicenseLevel;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelfareList;

  @NonNull
  public final TextView tvWorkCity;

  /**
   * Parameter order here must match the argument order in the call at the end of bind, since every
   * parameter after ivStore is a TextView and a swap would still type-check while showing text in
   * the wrong view.
   */
  private ListitemRecruitmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStore,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDriveAge,
      @NonNull TextView tvDriveLicenseLevel, @NonNull TextView tvMonth,
      @NonNull TextView tvPostName, @NonNull TextView tvSalary, @NonNull TextView tvTitle,
      @NonNull TextView tvWelfareList, @NonNull TextView tvWorkCity) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.tvCreateTime = tvCreateTime;
    this.tvDriveAge = tvDriveAge;
    this.tvDriveLicenseLevel = tvDriveLicenseLevel;
    this.tvMonth = tvMonth;
    this.tvPostName = tvPostName;
    this.tvSalary = tvSalary;
    this.tvTitle = tvTitle;
    this.tvWelfareList = tvWelfareList;
    this.tvWorkCity = tvWorkCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflater's return value equal to the row root;
    // attaching there would instead return parent, which bind would then search.
    View root = inflater.inflate(R.layout.listitem_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRecruitmentBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in a fixed order, ivStore first and tvWorkCity last, each jumping out of the
    // block on null; a row lacking only tvWelfareList, for example, passes the first eight checks
    // and reports tvWelfareList.
    missingId: {
      id = R.id.ivStore;
      ImageView ivStore = rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDriveAge;
      TextView tvDriveAge = rootView.findViewById(id);
      if (tvDriveAge == null) {
        break missingId;
      }

      id = R.id.tvDriveLicenseLevel;
      TextView tvDriveLicenseLevel = rootView.findViewById(id);
      if (tvDriveLicenseLevel == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPostName;
      TextView tvPostName = rootView.findViewById(id);
      if (tvPostName == null) {
        break missingId;
      }

      id = R.id.tvSalary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWelfareList;
      TextView tvWelfareList = rootView.findViewById(id);
      if (tvWelfareList == null) {
        break missingId;
      }

      id = R.id.tvWorkCity;
      TextView tvWorkCity = rootView.findViewById(id);
      if (tvWorkCity == null) {
        break missingId;
      }

      return new ListitemRecruitmentBinding((LinearLayout) rootView, ivStore, tvCreateTime,
          tvDriveAge, tvDriveLicenseLevel, tvMonth, tvPostName, tvSalary, tvTitle, tvWelfareList,
          tvWorkCity);
    }
    // Reached only through a break, with id still holding the failed ID; getResourceName converts
    // it to text so the exception names the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
