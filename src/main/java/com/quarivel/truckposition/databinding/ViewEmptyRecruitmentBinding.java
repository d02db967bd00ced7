/*
 * Binds the view_empty_recruitment layout: its root LinearLayout doubles as llEmptyRecruitment,
 * and two text views, tvEmpty and tvEmptyPublish, are found by id under it. The inflate overloads
 * create the tree and pass the root to bind. bind either returns a binding or throws a
 * NullPointerException naming the missing child.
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

public final class ViewEmptyRecruitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyRecruitment;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyPublish;

  private ViewEmptyRecruitmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyRecruitment, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyPublish) {
    this.rootView = rootView;
    this.llEmptyRecruitment = llEmptyRecruitment;
    this.tvEmpty = tvEmpty;
    this.tvEmptyPublish = tvEmptyPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation. The view is attached
   * afterwards, and only if attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static ViewEmptyRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyRecruitmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      // The root is cast rather than searched, so a layout whose root is not a LinearLayout throws
      // ClassCastException here before any child is checked. id is not assigned until the first
      // findViewById, and no break can happen before that.
      LinearLayout llEmptyRecruitment = (LinearLayout) rootView;

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyPublish;
      TextView tvEmptyPublish = rootView.findViewById(id);
      if (tvEmptyPublish == null) {
        break missingId;
      }

      return new ViewEmptyRecruitmentBinding((LinearLayout) rootView, llEmptyRecruitment, tvEmpty,
          tvEmptyPublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
