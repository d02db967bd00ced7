/*
 * Binds the `view_left_time` layout. `inflate` builds the tree and hands it to `bind`, which finds
 * `tv_count` and stores it with the LinearLayout root; `bind` also accepts a tree inflated
 * elsewhere from the same layout.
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

public final class ViewLeftTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  private ViewLeftTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeftTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, and its layout params are not shaped by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeftTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` only shapes the root's layout params. If `attachToParent` is true, `parent`
    // must be non-null, or `addView` throws.
    View root = inflater.inflate(R.layout.view_left_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeftTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // `id` is set before the lookup, so the throw below can name the view that was absent.
      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewLeftTimeBinding((LinearLayout) rootView, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
