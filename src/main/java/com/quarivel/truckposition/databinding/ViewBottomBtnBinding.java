/*
 * Wraps the view_bottom_btn layout, whose root is a LinearLayout, and exposes one child found by
 * ID together with the root itself. inflate builds the tree, and bind checks for btnSubmit before
 * building the instance; if btnSubmit is absent it throws a NullPointerException that names the
 * ID.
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

public final class ViewBottomBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout llSubmit;

  private ViewBottomBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull LinearLayout llSubmit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llSubmit = llSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attaching is requested, it happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // llSubmit is not looked up; it is the root cast to LinearLayout, so llSubmit and getRoot()
      // return the same object. A root of another type fails here with ClassCastException.
      LinearLayout llSubmit = (LinearLayout) rootView;

      return new ViewBottomBtnBinding((LinearLayout) rootView, btnSubmit, llSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
