/*
 * Exposes the views of dialog_edit_device: cancel and submit texts plus the equipment-name and
 * remarks inputs, under a CardView root. The inflate overloads inflate the layout and delegate to
 * bind, which can also take an existing view. bind looks up each id in a fixed order and stops at
 * the first absent one with a NullPointerException that names it, so every field of a returned
 * binding is non-null.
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

/**
 * Holds the views of dialog_edit_device, with a CardView root: equipment name and remarks inputs, cancel and submit texts.
 */
public final class DialogEditDeviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  /**
   * The text in this field and etRemarks is read back from here when the dialog is submitted.
   */
  @NonNull
  public final EditText etEquipmentName;

  @NonNull
  public final EditText etRemarks;

  private DialogEditDeviceBinding(@NonNull CardView rootView, @NonNull TextView btnCancel, @NonNull TextView btnSubmit, @NonNull EditText etEquipmentName, @NonNull EditText etRemarks) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etEquipmentName = etEquipmentName;
    this.etRemarks = etRemarks;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.dialog_edit_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, submit, name and remarks in that order, so with both inputs missing the
    // error names etEquipmentName.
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

      id = R.id.etEquipmentName;
      EditText etEquipmentName = rootView.findViewById(id);
      if (etEquipmentName == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      // Casting to CardView fails with ClassCastException if the layout's root is another type.
      return new DialogEditDeviceBinding((CardView) rootView, btnCancel, btnSubmit, etEquipmentName, etRemarks);
    }
    // id still holds the id whose lookup failed, and it is turned into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
