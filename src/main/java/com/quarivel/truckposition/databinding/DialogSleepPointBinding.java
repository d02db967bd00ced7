/*
 * Binds the dialog_sleep_point layout: a CardView root holding a btnSubmit text view and a
 * ListView named lv. inflate hands the freshly built tree to bind, which checks both children and
 * returns a binding whose fields can be used without null checks.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogSleepPointBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * A plain ListView; rows appear only once an adapter is set on it, and the binding just holds
   * the reference.
   */
  @NonNull
  public final ListView lv;

  private DialogSleepPointBinding(@NonNull CardView rootView, @NonNull TextView btnSubmit,
      @NonNull ListView lv) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.lv = lv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSleepPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSleepPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView below attaches only when asked and needs parent then.
    View root = inflater.inflate(R.layout.dialog_sleep_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSleepPointBinding bind(@NonNull View rootView) {
    int id;
    // btnSubmit is searched before lv, so if both are missing the error names btnSubmit.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new DialogSleepPointBinding((CardView) rootView, btnSubmit, lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
