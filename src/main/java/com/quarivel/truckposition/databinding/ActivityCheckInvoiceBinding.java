/*
 * Binds the activity_check_invoice layout to a header wrapper and two text views. inflate creates
 * the tree and delegates to bind. bind checks layout_header_title, tvDownLoad and tvSend in order,
 * then builds the instance through the private constructor. A missing id aborts binding with an
 * exception naming it.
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

public final class ActivityCheckInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by LayoutHeaderTitleBinding.bind from the view with the snake-case id
   * layout_header_title.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final TextView tvDownLoad;

  @NonNull
  public final TextView tvSend;

  private ActivityCheckInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull TextView tvDownLoad,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.tvDownLoad = tvDownLoad;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params; attaching happens through addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the header is present but tvDownLoad and tvSend are both absent, only tvDownLoad is
    // reported.
    missingId: {
      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.tvDownLoad;
      // A non-TextView view with this id throws ClassCastException here instead of breaking out.
      TextView tvDownLoad = rootView.findViewById(id);
      if (tvDownLoad == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after every lookup succeeds.
      return new ActivityCheckInvoiceBinding((LinearLayout) rootView, binding_layoutHeaderTitle,
          tvDownLoad, tvSend);
    }
    // Names the failing id by its full resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
