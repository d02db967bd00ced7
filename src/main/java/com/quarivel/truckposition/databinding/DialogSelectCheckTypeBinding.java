/*
 * Binds the views of the dialog_select_check_type layout (a close icon, the ivJjsx image and two
 * location text views) to typed fields. The inflate overloads inflate the layout and pass its root
 * to bind, which looks up the four children by id in the order they are declared. The constructor
 * runs only after every lookup has succeeded, so each public field is non-null on any instance
 * that exists.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogSelectCheckTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivJjsx;

  @NonNull
  public final TextView tvFuzzyLocation;

  @NonNull
  public final TextView tvPreciseLocation;

  private DialogSelectCheckTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivJjsx, @NonNull TextView tvFuzzyLocation,
      @NonNull TextView tvPreciseLocation) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivJjsx = ivJjsx;
    this.tvFuzzyLocation = tvFuzzyLocation;
    this.tvPreciseLocation = tvPreciseLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCheckTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCheckTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_check_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCheckTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this labeled block early skips the constructor; the label and the String below can
    // both be named missingId because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivJJSX;
      ImageView ivJjsx = rootView.findViewById(id);
      if (ivJjsx == null) {
        break missingId;
      }

      id = R.id.tvFuzzyLocation;
      TextView tvFuzzyLocation = rootView.findViewById(id);
      if (tvFuzzyLocation == null) {
        break missingId;
      }

      id = R.id.tvPreciseLocation;
      TextView tvPreciseLocation = rootView.findViewById(id);
      if (tvPreciseLocation == null) {
        break missingId;
      }

      return new DialogSelectCheckTypeBinding((LinearLayout) rootView, ivClose, ivJjsx,
          tvFuzzyLocation, tvPreciseLocation);
    }
    // Example: if iv_close and ivJJSX resolve but tvFuzzyLocation does not, id still holds
    // R.id.tvFuzzyLocation here, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
