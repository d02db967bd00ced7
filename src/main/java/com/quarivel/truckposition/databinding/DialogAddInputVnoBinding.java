/*
 * Holds references to the views of the dialog_add_input_vno layout: eight TextViews numbered 0 to
 * 7, two FrameLayouts with two ImageViews, a close image, two further TextViews and a
 * VnoKeyboardView. inflate creates the tree, optionally attaches it to a parent, and hands it to
 * bind, which looks up every child by id and either returns a fully populated instance or throws
 * naming the first missing id. The root must be a LinearLayout and, unlike its children, is not
 * exposed as a public field.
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

public final class DialogAddInputVnoBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts it to LinearLayout only after all child
   * lookups succeed.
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
   * Custom view type, so the view with id keyboard must be a VnoKeyboardView or a subclass,
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final VnoKeyboardView keyboard;

  @NonNull
  public final LinearLayout llVno;

  /**
   * tvInputVno0 to tvInputVno7 are separate fields, each bound from its own id tv_input_vno0 to
   * tv_input_vno7, so changing their count means editing the fields, the constructor and bind
   * together.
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
  public final TextView tvTitle;

  /**
   * Only the type1 side has a TextView; there is no tvVnoType0 field.
   */
  @NonNull
  public final TextView tvVnoType1;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private DialogAddInputVnoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVnoType0, @NonNull FrameLayout flVnoType1,
      @NonNull ImageView ivClose, @NonNull ImageView ivVnoType0, @NonNull ImageView ivVnoType1,
      @NonNull VnoKeyboardView keyboard, @NonNull LinearLayout llVno,
      @NonNull TextView tvInputVno0, @NonNull TextView tvInputVno1, @NonNull TextView tvInputVno2,
      @NonNull TextView tvInputVno3, @NonNull TextView tvInputVno4, @NonNull TextView tvInputVno5,
      @NonNull TextView tvInputVno6, @NonNull TextView tvInputVno7, @NonNull TextView tvTitle,
      @NonNull TextView tvVnoType1) {
    this.rootView = rootView;
    this.flVnoType0 = flVnoType0;
    this.flVnoType1 = flVnoType1;
    this.ivClose = ivClose;
    this.ivVnoType0 = ivVnoType0;
    this.ivVnoType1 = ivVnoType1;
    this.keyboard = keyboard;
    this.llVno = llVno;
    this.tvInputVno0 = tvInputVno0;
    this.tvInputVno1 = tvInputVno1;
    this.tvInputVno2 = tvInputVno2;
    this.tvInputVno3 = tvInputVno3;
    this.tvInputVno4 = tvInputVno4;
    this.tvInputVno5 = tvInputVno5;
    this.tvInputVno6 = tvInputVno6;
    this.tvInputVno7 = tvInputVno7;
    this.tvTitle = tvTitle;
    this.tvVnoType1 = tvVnoType1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddInputVnoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root receives no container LayoutParams and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddInputVnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's LayoutParams from
    // parent without attaching it yet.
    View root = inflater.inflate(R.layout.dialog_add_input_vno, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddInputVnoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The ids use underscore names while the fields use camel case; renaming an id in the layout
      // requires changing the matching R.id reference here.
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

      id = R.id.iv_vno_type0;
      ImageView ivVnoType0 = rootView.findViewById(id);
      if (ivVnoType0 == null) {
        break missingId;
      }

      id = R.id.iv_vno_type1;
      ImageView ivVnoType1 = rootView.findViewById(id);
      if (ivVnoType1 == null) {
        break missingId;
      }

      id = R.id.keyboard;
      VnoKeyboardView keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.ll_vno;
      LinearLayout llVno = rootView.findViewById(id);
      if (llVno == null) {
        break missingId;
      }

      // The eight input views are checked in index order, so if tv_input_vno0 to tv_input_vno2
      // exist but tv_input_vno3 does not, id is R.id.tv_input_vno3 at the throw and later views
      // are never looked up.
      id = R.id.tv_input_vno0;
      TextView tvInputVno0 = rootView.findViewById(id);
      if (tvInputVno0 == null) {
        break missingId;
      }

      id = R.id.tv_input_vno1;
      TextView tvInputVno1 = rootView.findViewById(id);
      if (tvInputVno1 == null) {
        break missingId;
      }

      id = R.id.tv_input_vno2;
      TextView tvInputVno2 = rootView.findViewById(id);
      if (tvInputVno2 == null) {
        break missingId;
      }

      id = R.id.tv_input_vno3;
      TextView tvInputVno3 = rootView.findViewById(id);
      if (tvInputVno3 == null) {
        break missingId;
      }

      id = R.id.tv_input_vno4;
      TextView tvInputVno4 = rootView.findViewById(id);
      if (tvInputVno4 == null) {
        break missingId;
      }

      id = R.id.tv_input_vno5;
      TextView tvInputVno5 = rootView.findViewById(id);
      if (tvInputVno5 == null) {
        break missingId;
      }

      id = R.id.tv_input_vno6;
      TextView tvInputVno6 = rootView.findViewById(id);
      if (tvInputVno6 == null) {
        break missingId;
      }

      id = R.id.tv_input_vno7;
      TextView tvInputVno7 = rootView.findViewById(id);
      if (tvInputVno7 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vno_type1;
      TextView tvVnoType1 = rootView.findViewById(id);
      if (tvVnoType1 == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type would raise ClassCastException.
      return new DialogAddInputVnoBinding((LinearLayout) rootView, flVnoType0, flVnoType1, ivClose,
          ivVnoType0, ivVnoType1, keyboard, llVno, tvInputVno0, tvInputVno1, tvInputVno2,
          tvInputVno3, tvInputVno4, tvInputVno5, tvInputVno6, tvInputVno7, tvTitle, tvVnoType1);
    }
    // Resolves id to its full package:type/entry name; an id that is not a valid resource makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
