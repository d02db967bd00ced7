/*
 * Gives typed access to the cancel and submit text views, three recipient input fields and the
 * title of the dialog_fm_address layout, whose root is a LinearLayout. inflate creates the tree
 * and delegates to bind, which requires six children in a fixed order and throws on the first
 * absent one. Reading the entered recipient address, person and phone is left to callers through
 * the EditText fields.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogFmAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Editable field; its text is read from here, since the binding keeps no copy of what was typed.
   */
  @NonNull
  public final EditText etRecipientAddress;

  @NonNull
  public final EditText etRecipientPerson;

  @NonNull
  public final EditText etRecipientPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all six views present.
   */
  private DialogFmAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull EditText etRecipientAddress,
      @NonNull EditText etRecipientPerson, @NonNull EditText etRecipientPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etRecipientAddress = etRecipientAddress;
    this.etRecipientPerson = etRecipientPerson;
    this.etRecipientPhone = etRecipientPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFmAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static DialogFmAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fm_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFmAddressBinding bind(@NonNull View rootView) {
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

      id = R.id.etRecipientAddress;
      EditText etRecipientAddress = rootView.findViewById(id);
      if (etRecipientAddress == null) {
        break missingId;
      }

      id = R.id.etRecipientPerson;
      EditText etRecipientPerson = rootView.findViewById(id);
      if (etRecipientPerson == null) {
        break missingId;
      }

      id = R.id.etRecipientPhone;
      EditText etRecipientPhone = rootView.findViewById(id);
      if (etRecipientPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Checked last, so a missing title is reported only when all five earlier views were found.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFmAddressBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          etRecipientAddress, etRecipientPerson, etRecipientPhone, tvTitle);
    }
    // Reached only through a break; the failing ID becomes a resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
