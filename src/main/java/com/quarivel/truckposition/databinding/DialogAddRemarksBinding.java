/*
 * Binds the dialog_add_remarks layout, giving direct access to an EditText, an ImageView and two
 * TextViews under a ConstraintLayout root. inflate creates the tree, optionally adds it to a
 * parent and passes it to bind, which casts the root, looks up the four children in order and
 * throws naming the first one that is missing.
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

public final class DialogAddRemarksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clAddRemarks;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvConfirmRemarks;

  @NonNull
  public final TextView tvNum;

  private DialogAddRemarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddRemarks, @NonNull EditText etInput,
      @NonNull ImageView ivReturn, @NonNull TextView tvConfirmRemarks, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.clAddRemarks = clAddRemarks;
    this.etInput = etInput;
    this.ivReturn = ivReturn;
    this.tvConfirmRemarks = tvConfirmRemarks;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddRemarksBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout clAddRemarks = (ConstraintLayout) rootView;

      // The view with id et_input must be an EditText or a subclass, otherwise the assignment
      // throws ClassCastException.
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tvConfirmRemarks;
      TextView tvConfirmRemarks = rootView.findViewById(id);
      if (tvConfirmRemarks == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every public field is set.
      return new DialogAddRemarksBinding((ConstraintLayout) rootView, clAddRemarks, etInput,
          ivReturn, tvConfirmRemarks, tvNum);
    }
    // id still holds the last id assigned, which is the first one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
