/*
 * Binds the dialog_pay_result layout: a CardView root holding a submit TextView, a result logo
 * ImageView, and content and title TextViews. Either inflate overload inflates the layout and
 * passes its root to bind. bind resolves the four children and returns a binding that keeps them
 * as final, non-null fields.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogPayResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound from R.id.btn_submit. Field names here are camel-cased from underscored IDs, so search
   * the layout for btn_submit, tv_content and tv_title rather than the field names.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivPayResultLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogPayResultBinding(@NonNull CardView rootView, @NonNull TextView btnSubmit,
      @NonNull ImageView ivPayResultLogo, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivPayResultLogo = ivPayResultLogo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. With true the inflater would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_pay_result, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first one that returns null decides which ID the
      // error reports.
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivPayResultLogo;
      ImageView ivPayResultLogo = rootView.findViewById(id);
      if (ivPayResultLogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to CardView only here. A view with a different root type passes the
      // lookups and then throws ClassCastException.
      return new DialogPayResultBinding((CardView) rootView, btnSubmit, ivPayResultLogo, tvContent,
          tvTitle);
    }
    // id still holds the failing ID because each break leaves the block before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
