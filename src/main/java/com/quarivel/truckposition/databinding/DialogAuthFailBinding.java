/*
 * Gives typed access to the close icon, the content and customer-service text views, and the two
 * submit text views of the dialog_auth_fail layout, whose root is a FrameLayout. The inflate
 * overloads create the tree and delegate to bind. bind can also be applied to a tree inflated
 * elsewhere, and it checks all five ids in a fixed order before the private constructor stores the
 * views.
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

public final class DialogAuthFailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCustomerService;

  /**
   * tvSubmit0 and tvSubmit1 are two distinct views with their own ids, and both are required; if
   * either is absent, bind fails.
   */
  @NonNull
  public final TextView tvSubmit0;

  @NonNull
  public final TextView tvSubmit1;

  private DialogAuthFailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvContent, @NonNull TextView tvCustomerService, @NonNull TextView tvSubmit0,
      @NonNull TextView tvSubmit1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvCustomerService = tvCustomerService;
    this.tvSubmit0 = tvSubmit0;
    this.tvSubmit1 = tvSubmit1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthFailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; the manual addView
    // below does the attaching and dereferences parent.
    View root = inflater.inflate(R.layout.dialog_auth_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthFailBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it identifies the failing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvSubmit0;
      TextView tvSubmit0 = rootView.findViewById(id);
      if (tvSubmit0 == null) {
        break missingId;
      }

      id = R.id.tvSubmit1;
      TextView tvSubmit1 = rootView.findViewById(id);
      if (tvSubmit1 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the cast fails if the layout
      // root is not a FrameLayout.
      return new DialogAuthFailBinding((FrameLayout) rootView, ivClose, tvContent, tvCustomerService,
          tvSubmit0, tvSubmit1);
    }
    // Converts the first missing id into its package:id/name form for the message; for example, a
    // layout lacking tvSubmit1 reports that name after the other four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
