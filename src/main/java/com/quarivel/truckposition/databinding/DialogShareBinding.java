/*
 * Holds typed references to the views of the dialog_share layout: a cancel text and two
 * share-target texts under a CardView root. Each inflate overload ends in bind. bind builds the
 * holder only when all three children are present, and otherwise throws naming the first missing
 * id.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvWechatFriend;

  @NonNull
  public final TextView tvWechatZone;

  private DialogShareBinding(@NonNull CardView rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvWechatFriend, @NonNull TextView tvWechatZone) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvWechatFriend = tvWechatFriend;
    this.tvWechatZone = tvWechatZone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_* attributes are dropped and attaching falls to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; the addView below attaches only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Lookups go tvCancel, tvWechatFriend, tvWechatZone, so with several absent the earliest in
      // this order is reported.
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvWechatFriend;
      TextView tvWechatFriend = rootView.findViewById(id);
      if (tvWechatFriend == null) {
        break missingId;
      }

      id = R.id.tvWechatZone;
      TextView tvWechatZone = rootView.findViewById(id);
      if (tvWechatZone == null) {
        break missingId;
      }

      // rootView must be a CardView; another root type throws ClassCastException after the lookups
      // succeed.
      return new DialogShareBinding((CardView) rootView, tvCancel, tvWechatFriend, tvWechatZone);
    }
    // If tvWechatZone is absent, the message ends in id/tvWechatZone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
