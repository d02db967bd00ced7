/*
 * Binds the listitem_rating_msg row, exposing its root LinearLayout plus tvIndex and tvName text
 * views. Inflation and binding are split so a row built elsewhere can go straight to bind; either
 * way the same checks run and a missing child ends in NullPointerException, not a half-filled
 * binding.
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

public final class ListitemRatingMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  private ListitemRatingMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIndex,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRatingMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRatingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the returned root is the row
    // itself rather than parent; attaching, when asked, follows.
    View root = inflater.inflate(R.layout.listitem_rating_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRatingMsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first absent view; if both tvIndex and
    // tvName were missing, only tvIndex is named.
    missingId: {
      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ListitemRatingMsgBinding((LinearLayout) rootView, tvIndex, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
