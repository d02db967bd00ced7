/*
 * Binds a ConstraintLayout-rooted list row with one image, four text views and one plain view,
 * giving typed references to all six. The inflate overloads inflate the row and pass it to bind,
 * which can also take a row recycled or inflated elsewhere. bind looks up the children in
 * declaration order and throws on the first missing one, so a binding it returns never holds a
 * null field. getRoot returns the row itself for use as an item view.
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

public final class ListitemAccountBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOpt;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvOccurrenceTime;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Typed as a plain View, so the lookup matches whatever view type carries the vLine ID.
   */
  @NonNull
  public final View vLine;

  private ListitemAccountBookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOpt,
      @NonNull TextView tvAmount, @NonNull TextView tvCategoryName,
      @NonNull TextView tvOccurrenceTime, @NonNull TextView tvRemarks, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivOpt = ivOpt;
    this.tvAmount = tvAmount;
    this.tvCategoryName = tvCategoryName;
    this.tvOccurrenceTime = tvOccurrenceTime;
    this.tvRemarks = tvRemarks;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the row take layout params from the list container
    // while leaving attachment to the caller, or to addView below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_account_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAccountBookBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks to the shared error path on failure, and id still holds the failing ID.
    // Example: if tvAmount and vLine are both missing, the tvAmount check runs first and breaks,
    // so the message names tvAmount and vLine is never looked up.
    missingId: {
      id = R.id.ivOpt;
      ImageView ivOpt = rootView.findViewById(id);
      if (ivOpt == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvOccurrenceTime;
      TextView tvOccurrenceTime = rootView.findViewById(id);
      if (tvOccurrenceTime == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.vLine;
      // No cast happens on this result, so any view type with this ID is accepted.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all six lookups have succeeded.
      return new ListitemAccountBookBinding((ConstraintLayout) rootView, ivOpt, tvAmount,
          tvCategoryName, tvOccurrenceTime, tvRemarks, vLine);
    }
    // getResourceName turns the numeric ID into its resource name so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
