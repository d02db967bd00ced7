/*
 * Binds view_integral_detail_top, a ConstraintLayout root with four text views found by id. bind
 * checks them in declaration order and, on the first absent one, throws a NullPointerException
 * naming its resource. Only when all four exist does it build the binding, whose getRoot returns
 * the bound root.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewIntegralDetailTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its id name with the label in view_integral_detail_center, but holds only the view
   * found under this binding's root.
   */
  @NonNull
  public final TextView integralLabel;

  @NonNull
  public final TextView tvGetIntegral;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralRecordsEnter;

  private ViewIntegralDetailTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView integralLabel, @NonNull TextView tvGetIntegral,
      @NonNull TextView tvIntegral, @NonNull TextView tvIntegralRecordsEnter) {
    this.rootView = rootView;
    this.integralLabel = integralLabel;
    this.tvGetIntegral = tvGetIntegral;
    this.tvIntegral = tvIntegral;
    this.tvIntegralRecordsEnter = tvIntegralRecordsEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntegralDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntegralDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_integral_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntegralDetailTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // E.g. if integralLabel and tvGetIntegral are found but tvIntegral is not, id is left as
      // R.id.tvIntegral and tvIntegralRecordsEnter is never looked up.
      id = R.id.integralLabel;
      TextView integralLabel = rootView.findViewById(R.id.integralLabel);
      if (integralLabel == null) {
        break missingId;
      }

      id = R.id.tvGetIntegral;
      TextView tvGetIntegral = rootView.findViewById(R.id.tvGetIntegral);
      if (tvGetIntegral == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = rootView.findViewById(R.id.tvIntegral);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvIntegralRecordsEnter;
      TextView tvIntegralRecordsEnter = rootView.findViewById(R.id.tvIntegralRecordsEnter);
      if (tvIntegralRecordsEnter == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new ViewIntegralDetailTopBinding((ConstraintLayout) rootView, integralLabel,
          tvGetIntegral, tvIntegral, tvIntegralRecordsEnter);
    }
    // id here is one of the four text view ids, the only checks that can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
