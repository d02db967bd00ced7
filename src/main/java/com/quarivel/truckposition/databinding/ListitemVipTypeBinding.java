/*
 * Binds the VIP type list row and exposes its detail container and three text views as fields.
 * inflate builds the row from its layout, optionally attaches it, and passes it to bind. bind
 * takes the detail container straight from the root. It then looks up the corner mark, current
 * price and name labels in that order, failing on the first one that is absent. Because llDetail
 * and getRoot return the same LinearLayout, a change made through either one affects both.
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

public final class ListitemVipTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvCornerMark;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvName;

  private ListitemVipTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDetail,
      @NonNull TextView tvCornerMark, @NonNull TextView tvCurrentPrice, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llDetail = llDetail;
    this.tvCornerMark = tvCornerMark;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemVipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_vip_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemVipTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    LinearLayout llDetail = (LinearLayout) rootView;
    // The root view cast to LinearLayout serves as llDetail, so it needs no lookup and cannot be
    // reported missing; a root of another type throws ClassCastException here, before any id
    // check.
    int id;
    // Only the three labels are checked, in order tv_cornerMark, tv_currentPrice, tv_name; if the
    // first two exist and tv_name does not, the exception names tv_name.
    missingId: {
      id = R.id.tv_cornerMark;
      TextView tvCornerMark = rootView.findViewById(id);
      if (tvCornerMark == null) {
        break missingId;
      }

      id = R.id.tv_currentPrice;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llDetail.
      return new ListitemVipTypeBinding((LinearLayout) rootView, llDetail, tvCornerMark,
          tvCurrentPrice, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
