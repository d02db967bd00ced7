/*
 * Binds the device-home list item to a goods image, four text views and ll, which is the root
 * itself cast to LinearLayout. inflate builds the layout and hands its root to bind. bind looks up
 * each child by id, aborts at the first absent one with a NullPointerException naming it, and
 * otherwise returns the filled binding. Because ll and rootView are the same object, either field
 * may be used for the root.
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

public final class ListitemDeviceHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsPictureUrl;

  /**
   * Not looked up as a child: bind assigns the root view here, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvCurrentPriceLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  private ListitemDeviceHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsPictureUrl, @NonNull LinearLayout ll,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvCurrentPriceLabel,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.ivGoodsPictureUrl = ivGoodsPictureUrl;
    this.ll = ll;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentPriceLabel = tvCurrentPriceLabel;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDeviceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root receives no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_device_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDeviceHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ivGoodsPictureUrl;
      ImageView ivGoodsPictureUrl = rootView.findViewById(id);
      if (ivGoodsPictureUrl == null) {
        break missingId;
      }

      // This cast runs after the image lookup but before the text lookups. A non-LinearLayout root
      // throws ClassCastException here, even if a later text view is also absent.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvCurrentPriceLabel;
      TextView tvCurrentPriceLabel = rootView.findViewById(id);
      if (tvCurrentPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      return new ListitemDeviceHomeBinding((LinearLayout) rootView, ivGoodsPictureUrl, ll,
          tvCurrentPrice, tvCurrentPriceLabel, tvName, tvOriginalPrice);
    }
    // id still holds the first lookup that failed, and getResourceName expands it to its full
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
