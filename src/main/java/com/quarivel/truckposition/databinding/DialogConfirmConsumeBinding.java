/*
 * Binds the dialog_confirm_consume layout, rooted at a CardView, to cancel and submit TextViews
 * plus content and remind TextViews. inflate builds the tree and passes its root to bind. bind
 * resolves the four views in order and returns a binding only when each is present, otherwise
 * throwing with the first missing id.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogConfirmConsumeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as TextView despite the btn prefix, so the element with this id has to be a TextView or
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRemind;

  private DialogConfirmConsumeBinding(@NonNull CardView rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull TextView tvContent, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvContent = tvContent;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so the value returned here is the CardView root and not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_confirm_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmConsumeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Resolved from the generated resource class, so it tracks the content view's id in the layout.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if bind is handed a tree whose root is
      // another view type.
      return new DialogConfirmConsumeBinding((CardView) rootView, btnCancel, btnSubmit, tvContent,
          tvRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, for example ending in
    // id/tvRemind when only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
