/*
 * Binds the listitem_service_enter layout, a LinearLayout root containing the ImageView
 * ivServiceImg and the TextView tvServiceName, to typed fields. inflate creates the view tree and
 * delegates to bind, which checks the image first and the name second, throwing for the first one
 * missing.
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

public final class ListitemServiceEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivServiceImg;

  @NonNull
  public final TextView tvServiceName;

  private ListitemServiceEnterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivServiceImg, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.ivServiceImg = ivServiceImg;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemServiceEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemServiceEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching so the inflater can build layout params for the
    // root from it. attachToRoot stays false so the returned view is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.listitem_service_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemServiceEnterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivServiceImg;
      ImageView ivServiceImg = rootView.findViewById(id);
      if (ivServiceImg == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      // Reached only after ivServiceImg was found; a null here sends id equal to
      // R.id.tvServiceName to the error path.
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      return new ListitemServiceEnterBinding((LinearLayout) rootView, ivServiceImg, tvServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
