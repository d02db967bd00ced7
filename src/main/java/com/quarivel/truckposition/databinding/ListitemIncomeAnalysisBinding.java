/*
 * Binds one row of listitem_income_analysis: a ProgressBar plus text views for the category name,
 * the amount and the rate, under a LinearLayout. A row can be created through inflate or built
 * from an existing view through bind. bind looks up the four ids in order, and the first one that
 * is absent causes a NullPointerException with its resource name instead of a partly filled
 * binding.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemIncomeAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ProgressBar in the row next to tvRate.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvRate;

  private ListitemIncomeAnalysisBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb,
      @NonNull TextView tvAmount, @NonNull TextView tvCategoryName, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvAmount = tvAmount;
    this.tvCategoryName = tvCategoryName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemIncomeAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemIncomeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list as parent with attachToParent false gives the row that parent's layout
    // params without adding it; passing true calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_income_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemIncomeAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Checks run pb, tvAmount, tvCategoryName, tvRate, so with pb and tvRate both missing the
    // error names pb.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      // The row root must be a LinearLayout for this cast to succeed.
      return new ListitemIncomeAnalysisBinding((LinearLayout) rootView, pb, tvAmount,
          tvCategoryName, tvRate);
    }
    // getResourceName turns the failed id into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
