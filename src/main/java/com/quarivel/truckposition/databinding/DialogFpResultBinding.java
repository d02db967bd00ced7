/*
 * Gives typed access to the views of the dialog_fp_result layout: a text view bound to fl_close, a
 * title image, a bottom container and two text views for content and continuing. inflate builds
 * the tree and passes its root to bind, which checks five IDs in order and throws naming the first
 * that is not found, so a returned binding never holds a null field.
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

public final class DialogFpResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view with ID fl_close must be a TextView or a subclass of it,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView flClose;

  @NonNull
  public final ImageView ivFpResultTitle;

  /**
   * Container for the bottom row, held separately from its children so callers can act on the
   * whole row.
   */
  @NonNull
  public final LinearLayout llFpResultBottom;

  @NonNull
  public final TextView tvContinueRaffle;

  @NonNull
  public final TextView tvFpResultContent;

  /**
   * Private, so instances are created only after bind has located all five views.
   */
  private DialogFpResultBinding(@NonNull LinearLayout rootView, @NonNull TextView flClose,
      @NonNull ImageView ivFpResultTitle, @NonNull LinearLayout llFpResultBottom,
      @NonNull TextView tvContinueRaffle, @NonNull TextView tvFpResultContent) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.ivFpResultTitle = ivFpResultTitle;
    this.llFpResultBottom = llFpResultBottom;
    this.tvContinueRaffle = tvContinueRaffle;
    this.tvFpResultContent = tvFpResultContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFpResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation and must be non-null when attachToParent is
   * true, since the root is then added with addView.
   */
  @NonNull
  public static DialogFpResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fp_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFpResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the snake_case ID fl_close, while the other four lookups use camelCase IDs.
      id = R.id.fl_close;
      TextView flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.ivFpResultTitle;
      ImageView ivFpResultTitle = rootView.findViewById(id);
      if (ivFpResultTitle == null) {
        break missingId;
      }

      id = R.id.llFpResultBottom;
      LinearLayout llFpResultBottom = rootView.findViewById(id);
      if (llFpResultBottom == null) {
        break missingId;
      }

      id = R.id.tvContinueRaffle;
      TextView tvContinueRaffle = rootView.findViewById(id);
      if (tvContinueRaffle == null) {
        break missingId;
      }

      id = R.id.tvFpResultContent;
      TextView tvFpResultContent = rootView.findViewById(id);
      if (tvFpResultContent == null) {
        break missingId;
      }

      return new DialogFpResultBinding((LinearLayout) rootView, flClose, ivFpResultTitle,
          llFpResultBottom, tvContinueRaffle, tvFpResultContent);
    }
    // Runs only after a break, so id holds the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
