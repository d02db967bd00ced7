/*
 * Holds typed references to the views of the dialog_add_vno layout, so callers reach each view
 * through a field instead of searching the tree again. Either inflate overload builds the view
 * tree and hands its root to bind, which can also be called directly on a tree inflated elsewhere.
 * bind finds nineteen views in a fixed order and calls the private constructor only when every one
 * is present; otherwise it throws. Every field is final and set once, so a binding stays tied to
 * the tree it was built from, and re-inflating needs a new binding.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;
import com.quarivel.truckposition.widget.VnoKeyboardView;

/**
 * Instances come only from the static factories, because the constructor is private, so a binding
 * never holds a partly resolved set of views.
 */
public final class DialogAddVnoBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind and returned by getRoot as the view that
   * callers attach or show.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVnoType0;

  @NonNull
  public final FrameLayout flVnoType1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVnoType0;

  @NonNull
  public final ImageView ivVnoType1;

  /**
   * The custom keyboard widget is looked up like the standard views; if the layout element at this
   * id has another type, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final VnoKeyboardView keyboard;

  @NonNull
  public final LinearLayout llOldVno;

  @NonNull
  public final LinearLayout llVno;

  /**
   * Eight separate input fields, numbered 0 to 7, each with its own id; because they are not in an
   * array, code that walks them by index has to list all eight itself.
   */
  @NonNull
  public final TextView tvInputVno0;

  @NonNull
  public final TextView tvInputVno1;

  @NonNull
  public final TextView tvInputVno2;

  @NonNull
  public final TextView tvInputVno3;

  @NonNull
  public final TextView tvInputVno4;

  @NonNull
  public final TextView tvInputVno5;

  @NonNull
  public final TextView tvInputVno6;

  @NonNull
  public final TextView tvInputVno7;

  @NonNull
  public final TextView tvOldVno;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVnoType1;

  private DialogAddVnoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVnoType0,
      @NonNull FrameLayout flVnoType1, @NonNull ImageView ivClose, @NonNull ImageView ivVnoType0,
      @NonNull ImageView ivVnoType1, @NonNull VnoKeyboardView keyboard,
      @NonNull LinearLayout llOldVno, @NonNull LinearLayout llVno, @NonNull TextView tvInputVno0,
      @NonNull TextView tvInputVno1, @NonNull TextView tvInputVno2, @NonNull TextView tvInputVno3,
      @NonNull TextView tvInputVno4, @NonNull TextView tvInputVno5, @NonNull TextView tvInputVno6,
      @NonNull TextView tvInputVno7, @NonNull TextView tvOldVno, @NonNull TextView tvTitle,
      @NonNull TextView tvVnoType1) {
    this.rootView = rootView;
    this.flVnoType0 = flVnoType0;
    this.flVnoType1 = flVnoType1;
    this.ivClose = ivClose;
    this.ivVnoType0 = ivVnoType0;
    this.ivVnoType1 = ivVnoType1;
    this.keyboard = keyboard;
    this.llOldVno = llOldVno;
    this.llVno = llVno;
    this.tvInputVno0 = tvInputVno0;
    this.tvInputVno1 = tvInputVno1;
    this.tvInputVno2 = tvInputVno2;
    this.tvInputVno3 = tvInputVno3;
    this.tvInputVno4 = tvInputVno4;
    this.tvInputVno5 = tvInputVno5;
    this.tvInputVno6 = tvInputVno6;
    this.tvInputVno7 = tvInputVno7;
    this.tvOldVno = tvOldVno;
    this.tvTitle = tvTitle;
    this.tvVnoType1 = tvVnoType1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to build LayoutParams from,
   * and nothing is attached.
   */
  @NonNull
  public static DialogAddVnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddVnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root and not the
    // parent, and bind gets the right view; a non-null parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_add_vno, parent, false);
    // Attaching is done by hand here, so when attachToParent is true the parent is dereferenced
    // and must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddVnoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the first view not found; with
    // two views missing, only the one looked up earlier is reported.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; the block can
    // only end in a return, so the code after it runs only on failure.
    missingId: {
      id = R.id.fl_vno_type0;
      FrameLayout flVnoType0 = rootView.findViewById(id);
      if (flVnoType0 == null) {
        break missingId;
      }

      id = R.id.fl_vno_type1;
      FrameLayout flVnoType1 = rootView.findViewById(id);
      if (flVnoType1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivVnoType0;
      ImageView ivVnoType0 = rootView.findViewById(id);
      if (ivVnoType0 == null) {
        break missingId;
      }

      id = R.id.ivVnoType1;
      ImageView ivVnoType1 = rootView.findViewById(id);
      if (ivVnoType1 == null) {
        break missingId;
      }

      id = R.id.keyboard;
      VnoKeyboardView keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.ll_old_vno;
      LinearLayout llOldVno = rootView.findViewById(id);
      if (llOldVno == null) {
        break missingId;
      }

      id = R.id.ll_vno;
      LinearLayout llVno = rootView.findViewById(id);
      if (llVno == null) {
        break missingId;
      }

      id = R.id.tvInputVno0;
      TextView tvInputVno0 = rootView.findViewById(id);
      if (tvInputVno0 == null) {
        break missingId;
      }

      id = R.id.tvInputVno1;
      TextView tvInputVno1 = rootView.findViewById(id);
      if (tvInputVno1 == null) {
        break missingId;
      }

      id = R.id.tvInputVno2;
      TextView tvInputVno2 = rootView.findViewById(id);
      if (tvInputVno2 == null) {
        break missingId;
      }

      id = R.id.tvInputVno3;
      TextView tvInputVno3 = rootView.findViewById(id);
      if (tvInputVno3 == null) {
        break missingId;
      }

      id = R.id.tvInputVno4;
      TextView tvInputVno4 = rootView.findViewById(id);
      if (tvInputVno4 == null) {
        break missingId;
      }

      id = R.id.tvInputVno5;
      TextView tvInputVno5 = rootView.findViewById(id);
      if (tvInputVno5 == null) {
        break missingId;
      }

      id = R.id.tvInputVno6;
      TextView tvInputVno6 = rootView.findViewById(id);
      if (tvInputVno6 == null) {
        break missingId;
      }

      id = R.id.tvInputVno7;
      TextView tvInputVno7 = rootView.findViewById(id);
      if (tvInputVno7 == null) {
        break missingId;
      }

      id = R.id.tvOldVno;
      TextView tvOldVno = rootView.findViewById(id);
      if (tvOldVno == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVnoType1;
      TextView tvVnoType1 = rootView.findViewById(id);
      if (tvVnoType1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; passing a different root to
      // bind throws ClassCastException here, after all the lookups have succeeded.
      return new DialogAddVnoBinding((LinearLayout) rootView, flVnoType0, flVnoType1, ivClose,
          ivVnoType0, ivVnoType1, keyboard, llOldVno, llVno, tvInputVno0, tvInputVno1, tvInputVno2,
          tvInputVno3, tvInputVno4, tvInputVno5, tvInputVno6, tvInputVno7, tvOldVno, tvTitle,
          tvVnoType1);
    }
    // Turns the numeric id into its full resource name, for example
    // com.quarivel.truckposition:id/keyboard when the keyboard is missing, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null guarantees that callers never receive a binding with
    // an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
