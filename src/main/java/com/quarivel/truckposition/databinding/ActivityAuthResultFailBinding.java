/*
 * Binds the activity_auth_result_fail layout's included header, three TextViews and a second
 * include to final fields. Either inflate overload, or a direct call with an existing root, ends
 * in bind. bind checks five ids in a fixed order and wraps both includes in their own binding
 * objects. It throws at the first id it cannot find.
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

public final class ActivityAuthResultFailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvReFaceRecognition;

  @NonNull
  public final TextView tvUploadIdCard;

  /**
   * Stores the ViewAuthStepBinding that bind builds from the view with id view_auth_step, not that
   * raw View.
   */
  @NonNull
  public final ViewAuthStepBinding viewAuthStep;

  /**
   * Only bind calls this, and only once every lookup has succeeded.
   */
  private ActivityAuthResultFailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull TextView tvFailReason,
      @NonNull TextView tvReFaceRecognition, @NonNull TextView tvUploadIdCard,
      @NonNull ViewAuthStepBinding viewAuthStep) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.tvFailReason = tvFailReason;
    this.tvReFaceRecognition = tvReFaceRecognition;
    this.tvUploadIdCard = tvUploadIdCard;
    this.viewAuthStep = viewAuthStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthResultFailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthResultFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done below, so bind always gets the
    // inflated root, never the parent.
    View root = inflater.inflate(R.layout.activity_auth_result_fail, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthResultFailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break anywhere in this block jumps to the throw after it, with id left at the lookup that
    // failed.
    missingId: {
      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups run, so it is created even if a later
      // id is missing and the call then throws.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.tv_fail_reason;
      TextView tvFailReason = rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tvReFaceRecognition;
      TextView tvReFaceRecognition = rootView.findViewById(id);
      if (tvReFaceRecognition == null) {
        break missingId;
      }

      id = R.id.tvUploadIdCard;
      TextView tvUploadIdCard = rootView.findViewById(id);
      if (tvUploadIdCard == null) {
        break missingId;
      }

      id = R.id.view_auth_step;
      View viewAuthStep = rootView.findViewById(id);
      if (viewAuthStep == null) {
        break missingId;
      }
      ViewAuthStepBinding binding_viewAuthStep = ViewAuthStepBinding.bind(viewAuthStep);

      // Example: if only tvReFaceRecognition were absent, its break would leave id at
      // R.id.tvReFaceRecognition, and this line would not run.
      return new ActivityAuthResultFailBinding((LinearLayout) rootView, binding_layoutHeaderTitle,
          tvFailReason, tvReFaceRecognition, tvUploadIdCard, binding_viewAuthStep);
    }
    // getResourceName gives the id's package:type/entry name, so the exception message ends in
    // id/tvReFaceRecognition for that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
