/*
 * Binds the daily-login list item, whose ids come in pairs (ivLogo and ivLogo1, llBg and llBg1,
 * tvNum and tvNum1) alongside ivSuccess and tvStatus. inflate builds the layout and hands the root
 * to bind. bind resolves all eight children in order and returns them with the LinearLayout root.
 * If any child is not found, bind throws a NullPointerException naming the first absent id.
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

public final class ListitemDailyLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogo1;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBg1;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private: only bind constructs bindings, and it passes each view only after its lookup has
   * succeeded.
   */
  private ListitemDailyLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogo1, @NonNull ImageView ivSuccess, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llBg1, @NonNull TextView tvNum, @NonNull TextView tvNum1,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivLogo1 = ivLogo1;
    this.ivSuccess = ivSuccess;
    this.llBg = llBg;
    this.llBg1 = llBg1;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDailyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDailyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.listitem_daily_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDailyLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // The order is the field order. With ivSuccess and tvStatus both absent, the exception names
    // ivSuccess, because the block exits at the first failed lookup.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogo1;
      ImageView ivLogo1 = rootView.findViewById(id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.llBg;
      // findViewById is generic, so this assignment casts the found view. A view with id llBg that
      // is not a LinearLayout throws ClassCastException here instead of being reported as missing.
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llBg1;
      LinearLayout llBg1 = rootView.findViewById(id);
      if (llBg1 == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNum1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root itself is cast only after all eight children are found, so a missing child is
      // reported before a wrong root type.
      return new ListitemDailyLoginBinding((LinearLayout) rootView, ivLogo, ivLogo1, ivSuccess,
          llBg, llBg1, tvNum, tvNum1, tvStatus);
    }
    // getResourceName expands the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
