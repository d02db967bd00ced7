/*
 * Binds the dialog_select_salary layout (a LinearLayout root with a close icon, a confirm text
 * view and two WheelView fields, wvMax and wvMin) to typed fields. bind looks up the four children
 * by id in the order close, confirm, wv_max, wv_min, and throws a NullPointerException naming the
 * first one missing. The inflate overloads end in bind.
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

import com.contrarywind.view.WheelView;
import com.quarivel.truckposition.R;

public final class DialogSelectSalaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  /**
   * WheelView comes from the com.contrarywind library rather than the platform, so this binding
   * depends on that library being present.
   */
  @NonNull
  public final WheelView wvMax;

  @NonNull
  public final WheelView wvMin;

  private DialogSelectSalaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvConfirm, @NonNull WheelView wvMax, @NonNull WheelView wvMin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.wvMax = wvMax;
    this.wvMin = wvMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSalaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // wv_max is resolved before wv_min, so when both are absent only wv_max is named.
      id = R.id.wv_max;
      WheelView wvMax = rootView.findViewById(id);
      if (wvMax == null) {
        break missingId;
      }

      id = R.id.wv_min;
      WheelView wvMin = rootView.findViewById(id);
      if (wvMin == null) {
        break missingId;
      }

      return new DialogSelectSalaryBinding((LinearLayout) rootView, ivClose, tvConfirm, wvMax,
          wvMin);
    }
    // Example: with iv_close, tv_confirm and wv_max found but wv_min absent, id holds R.id.wv_min
    // and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
