/*
 * Gives typed access to the submit text and the text view bound to tv_vno in the
 * dialog_first_vehicle_auth layout, whose root is a CardView. inflate inflates the layout and
 * passes its root to bind, which requires both children and throws naming the first missing one.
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

public final class DialogFirstVehicleAuthBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvVno;

  /**
   * Private; bind is the only caller and has checked both views first.
   */
  private DialogFirstVehicleAuthBinding(@NonNull CardView rootView, @NonNull TextView btnSubmit,
      @NonNull TextView tvVno) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvVno = tvVno;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstVehicleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent by hand only when attachToParent is true, which then requires parent
   * to be non-null.
   */
  @NonNull
  public static DialogFirstVehicleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_first_vehicle_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstVehicleAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_vno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      return new DialogFirstVehicleAuthBinding((CardView) rootView, btnSubmit, tvVno);
    }
    // Builds the exception message from the resource name of the ID left in id by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
