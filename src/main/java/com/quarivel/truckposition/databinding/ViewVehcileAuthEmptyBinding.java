/*
 * Holds typed references to the view_vehcile_auth_empty layout, an ImageView and two TextViews
 * under a LinearLayout root. The inflate overloads create the layout and hand its root to bind.
 * bind checks the children in turn and throws a NullPointerException naming the first missing one.
 * ViewVehcileAuthSrlRvBinding also calls this bind on the view_vehcile_auth_empty view nested in
 * its own layout.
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

public final class ViewVehcileAuthEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * The root view kept under a second name; it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmpty1;

  private ViewVehcileAuthEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvEmpty, @NonNull TextView tvEmpty1) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
    this.tvEmpty1 = tvEmpty1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVehcileAuthEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVehcileAuthEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root rather than parent. addView below attaches
    // the root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_vehcile_auth_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVehcileAuthEmptyBinding bind(@NonNull View rootView) {
    int id;
    ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
    if (ivEmpty != null) {
      // The cast happens only after iv_empty is found. So when iv_empty is missing, the
      // NullPointerException is thrown even if the root is not a LinearLayout.
      LinearLayout llEmpty = (LinearLayout) rootView;
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty != null) {
        TextView tvEmpty1 = rootView.findViewById(R.id.tv_empty1);
        if (tvEmpty1 != null) {
          return new ViewVehcileAuthEmptyBinding((LinearLayout) rootView, ivEmpty, llEmpty, tvEmpty,
              tvEmpty1);
        }
        else {
          id = R.id.tv_empty1;
        }
      }
      else {
        id = R.id.tv_empty;
      }
    }
    else {
      id = R.id.iv_empty;
    }
    // id holds the first missing child in the order iv_empty, tv_empty, tv_empty1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
