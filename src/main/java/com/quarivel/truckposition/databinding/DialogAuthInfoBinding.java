/*
 * Binds the dialog_auth_info layout, whose root is a LinearLayout, to its agree, cancel and
 * protocol text views. inflate builds the tree and passes the root to bind, and bind resolves the
 * three ids before constructing the immutable binding.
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

public final class DialogAuthInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names are camel-case forms of the snake_case ids tv_agree, tv_cancel and
   * tv_protocol, so a search for the XML id will not find these fields.
   */
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProtocol;

  private DialogAuthInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvCancel, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root, not the parent, reaches bind; attachToParent true then
    // adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_auth_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthInfoBinding bind(@NonNull View rootView) {
    // The last id assigned before a break is the one reported, so only the first missing view in
    // lookup order is named.
    int id;
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout, or the cast throws.
      return new DialogAuthInfoBinding((LinearLayout) rootView, tvAgree, tvCancel, tvProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception, never in a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
