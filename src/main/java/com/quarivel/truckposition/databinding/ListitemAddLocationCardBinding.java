/*
 * Binds a ConstraintLayout-rooted list card with three images, five text views and a reference to
 * the root, giving typed access to each. The inflate overloads inflate the card and pass it to
 * bind, which can also take a card inflated elsewhere. bind resolves the children in declaration
 * order and throws on the first missing ID. The llRoot field is the root itself, not a looked-up
 * child, so it and getRoot always return the same object.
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

public final class ListitemAddLocationCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Refers to the same object as rootView; bind takes it from the root by cast, not by ID lookup.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvNumericalValue;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvVno;

  private ListitemAddLocationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLogo, @NonNull ImageView ivSelect,
      @NonNull ConstraintLayout llRoot, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvNumericalValue, @NonNull TextView tvProduct, @NonNull TextView tvTag,
      @NonNull TextView tvVno) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivLogo = ivLogo;
    this.ivSelect = ivSelect;
    this.llRoot = llRoot;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvNumericalValue = tvNumericalValue;
    this.tvProduct = tvProduct;
    this.tvTag = tvTag;
    this.tvVno = tvVno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAddLocationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAddLocationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the card here; attaching is done by addView below
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_add_location_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAddLocationCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the shared error path with id still set to the failing ID.
    // Example: if ivSelect and tvTag are both missing, ivSelect is checked first and breaks, so
    // the message names ivSelect and nothing after it is looked up.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // Taking llRoot from the root instead of by ID means no lookup can fail for it, but a root
      // that is not a ConstraintLayout throws ClassCastException here, before the text views are
      // looked up.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      // id is set again before each lookup so the error path always reports the ID that was being
      // resolved, not one from an earlier success.
      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvNumericalValue;
      TextView tvNumericalValue = rootView.findViewById(id);
      if (tvNumericalValue == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvVno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      // By this point every child has been found and the root cast has already succeeded, so the
      // binding holds no null fields.
      return new ListitemAddLocationCardBinding((ConstraintLayout) rootView, ivDelete, ivLogo,
          ivSelect, llRoot, tvCurrentPrice, tvNumericalValue, tvProduct, tvTag, tvVno);
    }
    // getResourceName turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
