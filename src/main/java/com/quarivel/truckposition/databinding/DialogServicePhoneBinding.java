/*
 * Holds typed references to the views of the dialog_service_phone layout: two phone rows, each
 * with its own text, a cancel text and a separator, all under a LinearLayout root. inflate
 * produces the view tree and hands it to bind. bind checks the six children in order and builds
 * the holder only when every one is present. Otherwise it throws a NullPointerException that names
 * the first absent id.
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

public final class DialogServicePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Paired with tvPhone; llPhone1 and tvPhone1 form the second row.
   */
  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhone1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhone1;

  /**
   * Typed as plain View, so any view type with id vSplit satisfies the lookup.
   */
  @NonNull
  public final View vSplit;

  private DialogServicePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llPhone1, @NonNull TextView tvCancel,
      @NonNull TextView tvPhone, @NonNull TextView tvPhone1, @NonNull View vSplit) {
    this.rootView = rootView;
    this.llPhone = llPhone;
    this.llPhone1 = llPhone1;
    this.tvCancel = tvCancel;
    this.tvPhone = tvPhone;
    this.tvPhone1 = tvPhone1;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServicePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are ignored and the caller must attach
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServicePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the addView below decides attaching; attachToParent true with a
    // null parent is not supported.
    View root = inflater.inflate(R.layout.dialog_service_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServicePhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Order is llPhone, llPhone1, tvCancel, tvPhone, tvPhone1, vSplit; if both tvCancel and
      // vSplit are absent, the error names tvCancel.
      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llPhone1;
      LinearLayout llPhone1 = rootView.findViewById(id);
      if (llPhone1 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhone1;
      TextView tvPhone1 = rootView.findViewById(id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.vSplit;
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout, even after all six
      // lookups pass.
      return new DialogServicePhoneBinding((LinearLayout) rootView, llPhone, llPhone1, tvCancel,
          tvPhone, tvPhone1, vSplit);
    }
    // id holds the value set just before the failing lookup, so the message names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
