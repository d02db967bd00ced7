/*
 * Binds the listitem_no_coupon layout: a LinearLayout root with a single TextView, tvNoMoreData.
 * The inflate overloads inflate the layout, attach it only on request and hand it to bind. bind
 * returns a binding holding that TextView, or throws a NullPointerException naming the
 * tvNoMoreData id when the view is absent.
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

public final class ListitemNoCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoMoreData;

  private ListitemNoCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNoMoreData) {
    this.rootView = rootView;
    this.tvNoMoreData = tvNoMoreData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNoCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNoCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams but is not attached here, so the return value
    // stays the inflated root.
    View root = inflater.inflate(R.layout.listitem_no_coupon, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNoCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNoMoreData;
      // The search covers the whole subtree, not only direct children of the root.
      TextView tvNoMoreData = rootView.findViewById(id);
      if (tvNoMoreData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a root of another type throws
      // ClassCastException.
      return new ListitemNoCouponBinding((LinearLayout) rootView, tvNoMoreData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
