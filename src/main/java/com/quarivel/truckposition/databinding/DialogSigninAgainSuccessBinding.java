/*
 * Holds typed references into the dialog_signin_again_success layout: its CardView root, tvContent
 * and tvSubmit. The one-argument inflate delegates with no parent, the three-argument one inflates
 * and optionally attaches, and both pass the tree to bind, which checks it before constructing the
 * binding.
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

public final class DialogSigninAgainSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  private DialogSigninAgainSuccessBinding(@NonNull CardView rootView,
      @NonNull TextView tvContent, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninAgainSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninAgainSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller asked; the tree is attached afterwards by
    // addView, and with a null parent it is returned detached.
    View root = inflater.inflate(R.layout.dialog_signin_again_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninAgainSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when a view is null the break carries that id
    // to the error below; tvContent is checked first, then tvSubmit.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a tree whose top view is another type fails with
      // ClassCastException.
      return new DialogSigninAgainSuccessBinding((CardView) rootView, tvContent, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
