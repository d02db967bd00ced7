/*
 * Binds the dialog_choose_pay_type layout, rooted at a LinearLayout, to three TextViews: tvAlipay,
 * tvCancel and tvWechat. inflate produces the tree and passes it to bind. bind returns a binding
 * only when all three are present and otherwise throws naming the first missing id.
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

public final class DialogChoosePayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvWechat;

  private DialogChoosePayTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlipay,
      @NonNull TextView tvCancel, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.tvAlipay = tvAlipay;
    this.tvCancel = tvCancel;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_pay_type, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePayTypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order tvAlipay, tvCancel, tvWechat; the first null breaks out and leaves
    // id at that view's id.
    missingId: {
      id = R.id.tvAlipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      return new DialogChoosePayTypeBinding((LinearLayout) rootView, tvAlipay, tvCancel, tvWechat);
    }
    // getResourceName gives the id's full name, so the exception text identifies the view instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
