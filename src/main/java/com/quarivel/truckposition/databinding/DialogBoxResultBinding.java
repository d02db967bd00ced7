/*
 * Binds the dialog_box_result layout, whose root is a FrameLayout, to an image view and two text
 * views. inflate builds the tree and delegates to bind, which finds the iv_type, tv_describe and
 * tv_submit ids in order and creates the binding only when all three are present.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogBoxResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up with the snake_case id iv_type; the field name is its camel-case form.
   */
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvSubmit;

  private DialogBoxResultBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView tvDescribe, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvDescribe = tvDescribe;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the FrameLayout root for bind; adding it to parent is done
    // manually and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_box_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxResultBinding bind(@NonNull View rootView) {
    // The id of the view being sought, left in place on a break so that the message names the
    // first missing one.
    int id;
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new DialogBoxResultBinding((FrameLayout) rootView, ivType, tvDescribe, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
