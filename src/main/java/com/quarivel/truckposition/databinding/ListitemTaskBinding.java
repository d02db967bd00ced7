/*
 * Maps the listitem_task layout to typed fields: a LinearLayout root containing one ImageView, two
 * nested LinearLayouts, four TextViews and one plain View. inflate creates the tree and delegates
 * to bind, which resolves all eight children in a fixed order. It returns a binding only when
 * every one is present, otherwise throwing NullPointerException with the name of the first missing
 * ID.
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

import com.quarivel.truckposition.R;

public final class ListitemTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRewardValue;

  @NonNull
  public final LinearLayout llOpt;

  @NonNull
  public final LinearLayout llRewardValue;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvOpt;

  @NonNull
  public final TextView tvRewardValue;

  @NonNull
  public final TextView tvSubCaption;

  @NonNull
  public final View vLine;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that none of
   * the eight references is null.
   */
  private ListitemTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRewardValue,
      @NonNull LinearLayout llOpt, @NonNull LinearLayout llRewardValue, @NonNull TextView tvCaption,
      @NonNull TextView tvOpt, @NonNull TextView tvRewardValue, @NonNull TextView tvSubCaption,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivRewardValue = ivRewardValue;
    this.llOpt = llOpt;
    this.llRewardValue = llRewardValue;
    this.tvCaption = tvCaption;
    this.tvOpt = tvOpt;
    this.tvRewardValue = tvRewardValue;
    this.tvSubCaption = tvSubCaption;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the listitem_task root rather than parent,
    // which bind requires.
    View root = inflater.inflate(R.layout.listitem_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivRewardValue, llOpt, llRewardValue, tvCaption, tvOpt, tvRewardValue,
    // tvSubCaption, vLine. If tvCaption is missing, the block exits with id equal to
    // R.id.tvCaption and the last four views are never searched.
    missingId: {
      id = R.id.ivRewardValue;
      ImageView ivRewardValue = rootView.findViewById(id);
      if (ivRewardValue == null) {
        break missingId;
      }

      id = R.id.llOpt;
      LinearLayout llOpt = rootView.findViewById(id);
      if (llOpt == null) {
        break missingId;
      }

      id = R.id.llRewardValue;
      LinearLayout llRewardValue = rootView.findViewById(id);
      if (llRewardValue == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = rootView.findViewById(id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvOpt;
      TextView tvOpt = rootView.findViewById(id);
      if (tvOpt == null) {
        break missingId;
      }

      id = R.id.tvRewardValue;
      TextView tvRewardValue = rootView.findViewById(id);
      if (tvRewardValue == null) {
        break missingId;
      }

      id = R.id.tvSubCaption;
      TextView tvSubCaption = rootView.findViewById(id);
      if (tvSubCaption == null) {
        break missingId;
      }

      id = R.id.vLine;
      // vLine is only checked for existence and kept as a View, so its concrete class does not
      // matter.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; a tree with a different root type throws
      // ClassCastException here even when all children were found.
      return new ListitemTaskBinding((LinearLayout) rootView, ivRewardValue, llOpt, llRewardValue,
          tvCaption, tvOpt, tvRewardValue, tvSubCaption, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
