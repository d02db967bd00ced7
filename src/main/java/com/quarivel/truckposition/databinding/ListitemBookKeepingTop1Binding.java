/*
 * Binds listitem_book_keeping_top1, a LinearLayout root with a single ImageView iv. Both inflate
 * overloads end in bind, which finds iv by id or throws a NullPointerException with its resource
 * name.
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

public final class ListitemBookKeepingTop1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  private ListitemBookKeepingTop1Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBookKeepingTop1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBookKeepingTop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it below when attachToParent
    // is true, which requires parent non-null.
    View root = inflater.inflate(R.layout.listitem_book_keeping_top1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBookKeepingTop1Binding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a differently typed root view throws
      // ClassCastException.
      return new ListitemBookKeepingTop1Binding((LinearLayout) rootView, iv);
    }
    // With a single lookup, id here is always iv's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
