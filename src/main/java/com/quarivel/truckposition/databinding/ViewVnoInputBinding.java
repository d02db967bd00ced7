/*
 * Binds the view_vno_input layout, whose LinearLayout root holds a layout_vno_input_box view and a
 * tvClearVno TextView. bind wraps the layout_vno_input_box view with LayoutVnoInputBoxBinding.bind
 * and returns both. A missing child produces a NullPointerException carrying its resource name.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewVnoInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutVnoInputBoxBinding layoutVnoInputBox;

  @NonNull
  public final TextView tvClearVno;

  private ViewVnoInputBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutVnoInputBoxBinding layoutVnoInputBox, @NonNull TextView tvClearVno) {
    this.rootView = rootView;
    this.layoutVnoInputBox = layoutVnoInputBox;
    this.tvClearVno = tvClearVno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVnoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVnoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root. Attaching, when requested, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_vno_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVnoInputBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves id pointing at
    // exactly the child that was not found. The code after the block turns that id into the
    // exception.
    missingId: {
      View layoutVnoInputBox;
      id = R.id.layout_vno_input_box;
      layoutVnoInputBox = rootView.findViewById(id);
      if (layoutVnoInputBox == null) {
        break missingId;
      }
      // This runs before tvClearVno is looked up. If this nested bind throws, tvClearVno is never
      // checked.
      LayoutVnoInputBoxBinding binding_layoutVnoInputBox = LayoutVnoInputBoxBinding.bind(layoutVnoInputBox);

      id = R.id.tvClearVno;
      TextView tvClearVno = rootView.findViewById(id);
      if (tvClearVno == null) {
        break missingId;
      }

      // The root is cast only after both children are found.
      return new ViewVnoInputBinding((LinearLayout) rootView, binding_layoutVnoInputBox, tvClearVno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
