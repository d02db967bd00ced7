/*
 * Wraps the view_search layout and exposes its two text views as final fields. The inflate
 * overloads create the tree and call bind, which looks up both children by id and throws if either
 * is absent.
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

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchKey;

  @NonNull
  public final TextView tvToSearch;

  private ViewSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSearchKey,
      @NonNull TextView tvToSearch) {
    this.rootView = rootView;
    this.tvSearchKey = tvSearchKey;
    this.tvToSearch = tvToSearch;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind requires. Attaching
    // happens through addView only when asked.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    int id;
    // If tv_search_key is missing, the break fires before tv_to_search is tried, so the message
    // names tv_search_key even when both are absent.
    missingId: {
      id = R.id.tv_search_key;
      TextView tvSearchKey = rootView.findViewById(id);
      if (tvSearchKey == null) {
        break missingId;
      }

      id = R.id.tv_to_search;
      TextView tvToSearch = rootView.findViewById(id);
      if (tvToSearch == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ViewSearchBinding((LinearLayout) rootView, tvSearchKey, tvToSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
