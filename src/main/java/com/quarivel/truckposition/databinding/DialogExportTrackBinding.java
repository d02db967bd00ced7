/*
 * Gives typed access to the views of the dialog_export_track layout: two text views used as
 * buttons, an email input, an example image and four text views. inflate builds the tree and
 * passes its root to bind, and bind may also be used on its own with a root inflated elsewhere.
 * bind checks eight IDs in order and throws on the first absent one, so every public field of a
 * returned binding is non-null.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogExportTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivExportExample;

  @NonNull
  public final TextView tvDsc;

  /**
   * Bound to the view whose ID is tv_dsc, not tvDsc. The tvDsc field above is the one bound to
   * tvDsc.
   */
  @NonNull
  public final TextView tvDsc1;

  /**
   * Bound to the view whose ID is tv_dsc1.
   */
  @NonNull
  public final TextView tvDsc11;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views already found under rootView.
   */
  private DialogExportTrackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull EditText etEmail, @NonNull ImageView ivExportExample,
      @NonNull TextView tvDsc, @NonNull TextView tvDsc1, @NonNull TextView tvDsc11,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.ivExportExample = ivExportExample;
    this.tvDsc = tvDsc;
    this.tvDsc1 = tvDsc1;
    this.tvDsc11 = tvDsc11;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Forces attachment off during inflation and does it separately with addView, which requires a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogExportTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_export_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportTrackBinding bind(@NonNull View rootView) {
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

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivExportExample;
      ImageView ivExportExample = rootView.findViewById(id);
      if (ivExportExample == null) {
        break missingId;
      }

      id = R.id.tvDsc;
      TextView tvDsc = rootView.findViewById(id);
      if (tvDsc == null) {
        break missingId;
      }

      // Two distinct IDs, tvDsc and tv_dsc, are both required here. A layout with only one of them
      // fails at this step or the one before it.
      id = R.id.tv_dsc;
      TextView tvDsc1 = rootView.findViewById(id);
      if (tvDsc1 == null) {
        break missingId;
      }

      id = R.id.tv_dsc1;
      TextView tvDsc11 = rootView.findViewById(id);
      if (tvDsc11 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogExportTrackBinding((ConstraintLayout) rootView, btnCancel, btnSubmit, etEmail,
          ivExportExample, tvDsc, tvDsc1, tvDsc11, tvTitle);
    }
    // Reached only after a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
