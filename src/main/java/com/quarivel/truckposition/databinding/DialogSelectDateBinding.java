/*
 * Binds the dialog_select_date layout to typed fields; its root is a CardView holding a date text
 * view and a submit text view. bind resolves btn_submit and then tv_select_date, and throws a
 * NullPointerException naming the first one that is absent. Both inflate overloads go through
 * bind.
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

public final class DialogSelectDateBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot returns the card and callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvSelectDate;

  private DialogSelectDateBinding(@NonNull CardView rootView, @NonNull TextView btnSubmit,
      @NonNull TextView tvSelectDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvSelectDate = tvSelectDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      return new DialogSelectDateBinding((CardView) rootView, btnSubmit, tvSelectDate);
    }
    // Example: if btn_submit is found and tv_select_date is not, control reaches the throw with id
    // equal to R.id.tv_select_date, so that entry name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
