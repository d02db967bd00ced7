/*
 * Binds the dialog_batch_export layout, whose root is a CardView, to its cancel and submit
 * controls, its email input and its content text. Both inflate overloads end in bind, which finds
 * the four views in order and throws, naming the first one it cannot find.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogBatchExportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The cancel and submit controls are typed as TextView, not Button, so the layout elements must
   * be TextViews or subclasses of TextView for the lookups to assign.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  /**
   * The only editable field in this binding; its current text is read from the view itself,
   * because the binding keeps no copy.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvContent;

  private DialogBatchExportBinding(@NonNull CardView rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull EditText etEmail, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no LayoutParams come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the CardView root; attaching afterwards uses
    // parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_batch_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchExportBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path reports exactly the id that returned null.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new DialogBatchExportBinding((CardView) rootView, btnCancel, btnSubmit, etEmail,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
