/*
 * Binds the VIP right list row, an image and a label under a LinearLayout root, to typed fields.
 * inflate creates the row from its layout and may attach it to a parent. bind finds the two
 * children by id and throws a NullPointerException naming the first id that is absent. Callers
 * then set the image and text through the fields and add getRoot to their container.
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

public final class ListitemVipRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final TextView tvVipName;

  private ListitemVipRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVipLogo,
      @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.ivVipLogo = ivVipLogo;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemVipRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose so the attach step below is explicit; attachToParent true with
    // a null parent fails on addView.
    View root = inflater.inflate(R.layout.listitem_vip_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemVipRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The logo is checked before the name, so when both are missing only iv_vip_logo is reported.
    missingId: {
      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = rootView.findViewById(id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      // The cast holds only if the row layout's root is a LinearLayout.
      return new ListitemVipRightBinding((LinearLayout) rootView, ivVipLogo, tvVipName);
    }
    // Converts the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
