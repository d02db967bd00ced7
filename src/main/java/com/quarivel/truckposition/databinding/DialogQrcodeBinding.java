/*
 * Gives typed access to the dialog_qrcode layout: a CardView root with a close ImageView, a QR
 * code ImageView and a title TextView. The inflate overloads inflate the layout and pass its root
 * to bind. bind resolves the three IDs in order and throws on the first missing one; otherwise it
 * builds the binding from the found views.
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

public final class DialogQrcodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * From R.id.iv_qr_code. This class only holds the ImageView and puts no image into it.
   */
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvTitle;

  private DialogQrcodeBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivQrCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: without a parent, the caller must place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToParent false here makes inflate return the CardView root for bind, while a
    // given parent still lends its layout params.
    View root = inflater.inflate(R.layout.dialog_qrcode, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // IDs here are underscored while fields are camel-cased, so iv_close becomes ivClose. id is
      // set first so that a missing view is named in the error.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast comes only after all three views were found.
      return new DialogQrcodeBinding((CardView) rootView, ivClose, ivQrCode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if iv_qr_code is absent, id still holds it here and tv_title is never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
