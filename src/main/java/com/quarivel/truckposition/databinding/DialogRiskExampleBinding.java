/*
 * Binds the dialog_risk_example layout: a CardView root holding a close icon, two numbered example
 * text views and a submit text view. inflate builds the view tree and passes its root to bind.
 * bind looks up the four children in a fixed order and calls the private constructor only after
 * every one is found, so the public fields are never null.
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

public final class DialogRiskExampleBinding implements ViewBinding {
  /**
   * Received from bind as a plain View and cast to CardView; a root of any other class throws a
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvExampleContent1;

  @NonNull
  public final TextView tvExampleContent2;

  @NonNull
  public final TextView tvSubmit;

  private DialogRiskExampleBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvExampleContent1, @NonNull TextView tvExampleContent2,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvExampleContent1 = tvExampleContent1;
    this.tvExampleContent2 = tvExampleContent2;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root take its layout params from it, while the false argument keeps
   * the inflater from attaching it; addView does that only when attachToParent is true.
   */
  @NonNull
  public static DialogRiskExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_risk_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskExampleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Lookups go iv_close, tv_example_content1, tv_example_content2, then tv_submit; if only
    // tv_example_content2 and tv_submit are missing, the third step breaks and the message names
    // tv_example_content2.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_example_content1;
      TextView tvExampleContent1 = rootView.findViewById(id);
      if (tvExampleContent1 == null) {
        break missingId;
      }

      id = R.id.tv_example_content2;
      TextView tvExampleContent2 = rootView.findViewById(id);
      if (tvExampleContent2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so each constructor argument is non-null.
      return new DialogRiskExampleBinding((CardView) rootView, ivClose, tvExampleContent1,
          tvExampleContent2, tvSubmit);
    }
    // id still holds the failed lookup, which becomes the name reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
