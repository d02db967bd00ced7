/*
 * Gives typed access to the four child views of the listitem_location_card_order layout: one image
 * view and three text views. Either inflate overload inflates the layout and then defers to bind.
 * bind finds each child by ID from the root and builds the instance only when all four are
 * present; otherwise it throws a NullPointerException naming the first absent ID. The root must be
 * a LinearLayout because bind casts it.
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

public final class ListitemLocationCardOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsPictureUrl;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ListitemLocationCardOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsPictureUrl, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivGoodsPictureUrl = ivGoodsPictureUrl;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemLocationCardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLocationCardOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the container supply layout parameters without attaching the
    // view. addView below does the attaching, so the view returned here stays this layout's own
    // top view.
    View root = inflater.inflate(R.layout.listitem_location_card_order, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, in which case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLocationCardOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // When a lookup returns null, break exits this block with id still set to that view's ID, and
    // control falls to the exception code after it.
    missingId: {
      id = R.id.ivGoodsPictureUrl;
      ImageView ivGoodsPictureUrl = rootView.findViewById(id);
      if (ivGoodsPictureUrl == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only after all four lookups found a view. A root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new ListitemLocationCardOrderBinding((LinearLayout) rootView, ivGoodsPictureUrl,
          tvCurrentPrice, tvName, tvNum);
    }
    // id here is always the ID of the view that was not found, and getResourceName converts it to
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
