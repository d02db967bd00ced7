/*
 * Binds the dialog_bind_device layout, whose root is a CardView, to its cancel and submit text
 * views and the equipment-number input. inflate creates the tree and passes its root to bind,
 * which resolves the three ids in order and builds the binding only when all exist.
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

public final class DialogBindDeviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike the batch-export dialog, this layout uses camel-case ids such as btnCancel, so the ids
   * match the field names exactly.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Holds whatever the user types; the binding stores only the view, so values are read from it
   * when needed.
   */
  @NonNull
  public final EditText etEquipmentNumber;

  private DialogBindDeviceBinding(@NonNull CardView rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull EditText etEquipmentNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etEquipmentNumber = etEquipmentNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflated view is the CardView root; when attachToParent is true, it
    // is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_bind_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindDeviceBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so that a missing etEquipmentNumber, for example, is reported
    // by name after both buttons were found.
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

      id = R.id.etEquipmentNumber;
      EditText etEquipmentNumber = rootView.findViewById(id);
      if (etEquipmentNumber == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the cast fails if the root is not a CardView.
      return new DialogBindDeviceBinding((CardView) rootView, btnCancel, btnSubmit,
          etEquipmentNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
