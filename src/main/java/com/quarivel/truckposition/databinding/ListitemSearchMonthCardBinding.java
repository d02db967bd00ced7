/*
 * Binds the listitem_search_month_card row to its root LinearLayout and two TextViews, tvKey and
 * tvPlateNo. Both inflate overloads delegate to bind, which checks tvKey and then tvPlateNo and
 * throws on the first absent one.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemSearchMonthCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvPlateNo;

  private ListitemSearchMonthCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey,
      @NonNull TextView tvPlateNo) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvPlateNo = tvPlateNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSearchMonthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSearchMonthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so parent supplies only layout parameters; addView below runs
    // only for attachToParent true.
    View root = inflater.inflate(R.layout.listitem_search_month_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSearchMonthCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvKey;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      // This field's layout ID is tv_plate_no, not tvPlateNo, so that spelling is what the error
      // message shows when the view is missing.
      id = R.id.tv_plate_no;
      TextView tvPlateNo = rootView.findViewById(id);
      if (tvPlateNo == null) {
        break missingId;
      }

      return new ListitemSearchMonthCardBinding((LinearLayout) rootView, tvKey, tvPlateNo);
    }
    // id still holds the ID of the failed lookup here, and getResourceName turns it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
