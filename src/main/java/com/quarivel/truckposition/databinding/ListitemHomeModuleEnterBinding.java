/*
 * Binds the home module enter list item, a ConstraintLayout root with an ImageView and two
 * TextViews, to final fields. Each inflate overload hands the new tree to bind. bind resolves
 * ivImageUrl, tvCornerRemarks and tvName in that order and builds the binding only when all three
 * are found; otherwise the first absent one is named in the thrown exception.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemHomeModuleEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageUrl;

  @NonNull
  public final TextView tvCornerRemarks;

  @NonNull
  public final TextView tvName;

  private ListitemHomeModuleEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageUrl, @NonNull TextView tvCornerRemarks, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImageUrl = ivImageUrl;
    this.tvCornerRemarks = tvCornerRemarks;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeModuleEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHomeModuleEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the item root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.listitem_home_module_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeModuleEnterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // For example, if tvCornerRemarks and tvName are both absent, id is R.id.tvCornerRemarks at
    // the break.
    missingId: {
      id = R.id.ivImageUrl;
      ImageView ivImageUrl = rootView.findViewById(id);
      if (ivImageUrl == null) {
        break missingId;
      }

      id = R.id.tvCornerRemarks;
      TextView tvCornerRemarks = rootView.findViewById(id);
      if (tvCornerRemarks == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ListitemHomeModuleEnterBinding((ConstraintLayout) rootView, ivImageUrl,
          tvCornerRemarks, tvName);
    }
    // Reached only through a break. The failed id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
