/*
 * Binds the customer list-item layout, whose root is a ConstraintLayout. inflate creates the tree
 * and passes the root to bind. bind finds the delete image, the customer-name and search-key texts
 * and the line view, then returns them bundled with the root. A layout whose root is not a
 * ConstraintLayout passes every lookup and fails only on the cast when the binding is built.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvSearchKey;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to build one, and it passes a view for each field only after
   * checking that it was found.
   */
  private ListitemCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvCustomerName,
      @NonNull TextView tvSearchKey, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvCustomerName = tvCustomerName;
    this.tvSearchKey = tvSearchKey;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; addView below attaches the view, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCustomerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Checks run in the order ivDelete, tvCustomerName, tvSearchKey, vLine. With both tvSearchKey
    // and vLine absent, the message names tvSearchKey.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvSearchKey;
      TextView tvSearchKey = rootView.findViewById(id);
      if (tvSearchKey == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all four lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new ListitemCustomerBinding((ConstraintLayout) rootView, ivDelete, tvCustomerName,
          tvSearchKey, vLine);
    }
    // Turns the id from the first failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
