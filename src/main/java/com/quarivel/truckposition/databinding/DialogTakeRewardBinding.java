/*
 * Gives typed access to the dialog_take_reward layout, whose FrameLayout root contains an
 * ImageView and two text views. Both inflate overloads feed bind, which resolves each child by id,
 * in the order iv_close, tv, tv_opt, and builds the binding only when all three exist.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogTakeRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names are camel case while the layout ids are iv_close and tv_opt, so renaming an id in
   * the layout means changing the constant used in bind.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvOpt;

  private DialogTakeRewardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tv, @NonNull TextView tvOpt) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tv = tv;
    this.tvOpt = tvOpt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only; attachment is left to addView below.
    View root = inflater.inflate(R.layout.dialog_take_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakeRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id constant is the snake-case R.id.iv_close; if that view is absent, id keeps this
      // value and the message names iv_close.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_opt;
      TextView tvOpt = rootView.findViewById(id);
      if (tvOpt == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a tree with another top view type throws
      // ClassCastException.
      return new DialogTakeRewardBinding((FrameLayout) rootView, ivClose, tv, tvOpt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
