/*
 * Wraps the view_switch_vno_type layout and gives callers typed access to two FrameLayouts, three
 * ImageViews and one TextView under a LinearLayout root. The inflate overloads build the tree and
 * pass it to bind, which fetches each child by id. bind aborts with a NullPointerException naming
 * the first id not found, and otherwise builds the binding through the private constructor.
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

public final class ViewSwitchVnoTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVnoType0;

  @NonNull
  public final FrameLayout flVnoType1;

  @NonNull
  public final ImageView ivJjsx;

  @NonNull
  public final ImageView ivVnoType0;

  @NonNull
  public final ImageView ivVnoType1;

  /**
   * Unlike the 0/1 pairs of FrameLayouts and ImageViews, only index 1 has a TextView field.
   */
  @NonNull
  public final TextView tvVnoType1;

  private ViewSwitchVnoTypeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVnoType0, @NonNull FrameLayout flVnoType1,
      @NonNull ImageView ivJjsx, @NonNull ImageView ivVnoType0, @NonNull ImageView ivVnoType1,
      @NonNull TextView tvVnoType1) {
    this.rootView = rootView;
    this.flVnoType0 = flVnoType0;
    this.flVnoType1 = flVnoType1;
    this.ivJjsx = ivJjsx;
    this.ivVnoType0 = ivVnoType0;
    this.ivVnoType1 = ivVnoType1;
    this.tvVnoType1 = tvVnoType1;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchVnoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwitchVnoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not the parent, and that
    // root is what bind casts. addView then attaches it if requested.
    View root = inflater.inflate(R.layout.view_switch_vno_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitchVnoTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before searching, so a break always leaves id at the view that
    // failed. For example, if ivJjsx is absent, flVnoType0 and flVnoType1 were found and the
    // message names ivJjsx.
    missingId: {
      id = R.id.flVnoType0;
      FrameLayout flVnoType0 = rootView.findViewById(id);
      if (flVnoType0 == null) {
        break missingId;
      }

      id = R.id.flVnoType1;
      FrameLayout flVnoType1 = rootView.findViewById(id);
      if (flVnoType1 == null) {
        break missingId;
      }

      id = R.id.ivJjsx;
      ImageView ivJjsx = rootView.findViewById(id);
      if (ivJjsx == null) {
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

      id = R.id.tvVnoType1;
      TextView tvVnoType1 = rootView.findViewById(id);
      if (tvVnoType1 == null) {
        break missingId;
      }

      return new ViewSwitchVnoTypeBinding((LinearLayout) rootView, flVnoType0, flVnoType1, ivJjsx,
          ivVnoType0, ivVnoType1, tvVnoType1);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
