/*
 * Wraps the dialog_location_share_guide layout. inflate builds the view tree from the layout
 * resource and hands it to bind, which finds the ImageView with id ivOk and keeps it next to the
 * LinearLayout root.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogLocationShareGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOk;

  private DialogLocationShareGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOk) {
    this.rootView = rootView;
    this.ivOk = ivOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationShareGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationShareGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_location_share_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationShareGuideBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, the labeled block jumps past the construction to the error path, and id
    // still holds the resource that was not found.
    missingId: {
      id = R.id.ivOk;
      ImageView ivOk = rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree whose top view is another type
      // throws ClassCastException.
      return new DialogLocationShareGuideBinding((LinearLayout) rootView, ivOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
