/*
 * Binds the `view_list_bottom` layout. `inflate` builds the tree and hands it to `bind`, which
 * finds `tv_bottom_msg` and stores it with the LinearLayout root; the lookup fails loudly when the
 * id is missing.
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

public final class ViewListBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomMsg;

  private ViewListBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBottomMsg) {
    this.rootView = rootView;
    this.tvBottomMsg = tvBottomMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` only shapes the root's layout params. When `attachToParent` is true,
    // `parent` must be non-null, or `addView` throws.
    View root = inflater.inflate(R.layout.view_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting `id` first lets the throw report exactly this id if the view is absent.
      id = R.id.tv_bottom_msg;
      TextView tvBottomMsg = (TextView) rootView.findViewById(id);
      if (tvBottomMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewListBottomBinding((LinearLayout) rootView, tvBottomMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
