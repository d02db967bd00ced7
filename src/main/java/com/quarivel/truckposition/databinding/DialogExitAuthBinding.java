/*
 * Gives typed access to the three text views of the dialog_exit_auth layout, whose root is a
 * FrameLayout. inflate creates the tree and delegates to bind, which finds each child by ID and
 * either returns a fully populated binding or throws naming the first missing view. Fields are
 * final and assigned only by the private constructor.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogExitAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvToAuth;

  /**
   * Private, so the only way in is bind, which has verified all three views first.
   */
  private DialogExitAuthBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCustomerService, @NonNull TextView tvExit, @NonNull TextView tvToAuth) {
    this.rootView = rootView;
    this.tvCustomerService = tvCustomerService;
    this.tvExit = tvExit;
    this.tvToAuth = tvToAuth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation and receives the root only when
   * attachToParent is true, in which case it must not be null.
   */
  @NonNull
  public static DialogExitAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAuthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several views are missing the error reports the
    // earliest one, for example tvCustomerService before tvExit.
    missingId: {
      id = R.id.tvCustomerService;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvToAuth;
      TextView tvToAuth = rootView.findViewById(id);
      if (tvToAuth == null) {
        break missingId;
      }

      return new DialogExitAuthBinding((FrameLayout) rootView, tvCustomerService, tvExit,
          tvToAuth);
    }
    // Converts the leftover id into its resource name for the exception message instead of
    // returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
