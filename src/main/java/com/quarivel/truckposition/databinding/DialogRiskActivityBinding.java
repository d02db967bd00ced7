/*
 * Binds the dialog_risk_activity layout, whose only required children are two image views: a close
 * icon and a submit icon. inflate hands its result to bind, which looks up both views, casts the
 * root to FrameLayout and builds the object through the private constructor.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogRiskActivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to FrameLayout, so a root of another class
   * throws there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSubmit;

  private DialogRiskActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSubmit = ivSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation, and attaching happens through addView only
   * when attachToParent is true.
   */
  @NonNull
  public static DialogRiskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_risk_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // id is set before each lookup, so when iv_close and iv_submit are both absent the break
    // happens at iv_close and that name is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = rootView.findViewById(id);
      if (ivSubmit == null) {
        break missingId;
      }

      return new DialogRiskActivityBinding((FrameLayout) rootView, ivClose, ivSubmit);
    }
    // Turns the stored id into a resource name and aborts binding with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
