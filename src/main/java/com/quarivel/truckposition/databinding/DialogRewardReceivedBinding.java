/*
 * Binds the dialog_reward_received layout, exposing its cancel, submit and tickets text views as
 * final fields. Both inflate overloads end in bind, which searches for each view in turn and
 * builds the object only when all three are found. A missing view ends binding with a
 * NullPointerException that names its id.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogRewardReceivedBinding implements ViewBinding {
  /**
   * Must be a FrameLayout; bind casts the given root to that class without checking it first.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTickets;

  private DialogRewardReceivedBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSubmit, @NonNull TextView tvTickets) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTickets = tvTickets;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent with attaching turned off, then added to parent explicitly
   * when attachToParent is true, before bind reads its children.
   */
  @NonNull
  public static DialogRewardReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reward_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardReceivedBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // findViewById searches the root and its descendants; if tv_submit and tv_tickets are both
    // missing, the check for tv_submit breaks out first, so id and the message point to tv_submit.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tickets;
      TextView tvTickets = rootView.findViewById(id);
      if (tvTickets == null) {
        break missingId;
      }

      return new DialogRewardReceivedBinding((FrameLayout) rootView, tvCancel, tvSubmit, tvTickets);
    }
    // getResourceName gives the readable name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
