/*
 * Binds the dialog_opt_truck_kf layout: a CardView root holding four TextViews and an ImageView.
 * inflate builds the view tree, adds it to a parent only when asked, and passes it to bind. bind
 * finds the five ids in turn and builds the binding only after all of them are found.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogOptTruckKfBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvSplit;

  private DialogOptTruckKfBinding(@NonNull CardView rootView, @NonNull TextView btnSubmit,
      @NonNull ImageView ivQrCode, @NonNull TextView tvPhone, @NonNull TextView tvPhone1,
      @NonNull TextView tvSplit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivQrCode = ivQrCode;
    this.tvPhone = tvPhone;
    this.tvPhone1 = tvPhone1;
    this.tvSplit = tvSplit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptTruckKfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptTruckKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, so the returned view is always the
    // CardView root that bind expects. If attaching is asked for, addView does it.
    View root = inflater.inflate(R.layout.dialog_opt_truck_kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptTruckKfBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go btn_submit, iv_qr_code, tv_phone, tv_phone1, tv_split. Each sets id first, so
    // a break leaves id at the one that failed, for example tv_phone1 when only that view is
    // absent.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone1;
      TextView tvPhone1 = rootView.findViewById(id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_split;
      TextView tvSplit = rootView.findViewById(id);
      if (tvSplit == null) {
        break missingId;
      }

      // The cast demands a CardView at the root of the bound tree. Otherwise ClassCastException is
      // thrown even when all five ids were found.
      return new DialogOptTruckKfBinding((CardView) rootView, btnSubmit, ivQrCode, tvPhone, tvPhone1,
          tvSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
