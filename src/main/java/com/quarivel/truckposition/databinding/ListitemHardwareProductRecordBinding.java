/*
 * Binds the hardware product record list item, a LinearLayout holding four TextViews, so callers
 * set its text through fields. Control runs from either inflate overload into bind. bind finds
 * each TextView by id in a fixed order and constructs the binding only after all four are found; a
 * missing one stops the lookups and causes a NullPointerException naming that id.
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

public final class ListitemHardwareProductRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMerchandiseName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvShowPrice;

  private ListitemHardwareProductRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMerchandiseName, @NonNull TextView tvNum, @NonNull TextView tvPayTime,
      @NonNull TextView tvShowPrice) {
    this.rootView = rootView;
    this.tvMerchandiseName = tvMerchandiseName;
    this.tvNum = tvNum;
    this.tvPayTime = tvPayTime;
    this.tvShowPrice = tvShowPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHardwareProductRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller is responsible for attaching the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHardwareProductRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the item root and uses parent only for
    // its layout params. When asked, attaching is done explicitly below.
    View root = inflater.inflate(R.layout.listitem_hardware_product_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHardwareProductRecordBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // A break skips the constructor and leaves id holding the failed lookup. For example, if only
    // tvPayTime is absent, the message names R.id.tvPayTime.
    missingId: {
      id = R.id.tvMerchandiseName;
      TextView tvMerchandiseName = rootView.findViewById(id);
      if (tvMerchandiseName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvShowPrice;
      TextView tvShowPrice = rootView.findViewById(id);
      if (tvShowPrice == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ListitemHardwareProductRecordBinding((LinearLayout) rootView, tvMerchandiseName,
          tvNum, tvPayTime, tvShowPrice);
    }
    // Runs only after a break and turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
