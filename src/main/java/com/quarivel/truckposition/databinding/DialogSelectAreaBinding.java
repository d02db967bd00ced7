/*
 * Binds the dialog_select_area layout, exposing a close icon, a RecyclerView and three text views
 * named for province, city and region. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up the five views in order and calls the private constructor only after all
 * are found; otherwise it throws a NullPointerException naming the first id missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogSelectAreaBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout, so a different root class fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvRegion;

  private DialogSelectAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rv, @NonNull TextView tvCity, @NonNull TextView tvProvince,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation; attaching happens only through the addView
   * call, and only when attachToParent is true.
   */
  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAreaBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Checks run iv_close, rv, tv_city, tv_province, tv_region; if rv and tv_region are both
    // missing, the search breaks at rv and that id is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      // Typed through the generic findViewById, so a view under this id that is not a RecyclerView
      // throws a ClassCastException rather than being treated as missing.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      return new DialogSelectAreaBinding((LinearLayout) rootView, ivClose, rv, tvCity, tvProvince,
          tvRegion);
    }
    // id still holds the failed step's id, which is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
