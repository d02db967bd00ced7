/*
 * Wraps the view_recruit_filter layout so callers reach its children through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind finds each required child by id and passes them to the private
 * constructor. It throws at the first id it cannot find, so every returned instance holds a
 * non-null reference in each field.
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

public final class ViewRecruitFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * Not looked up by id: bind stores the cast root here, so this field and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout llRecruitFilter;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFilter;

  private ViewRecruitFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddress,
      @NonNull ImageView ivFilter, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llRecruitFilter,
      @NonNull TextView tvAddress, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivFilter = ivFilter;
    this.llAddress = llAddress;
    this.llFilter = llFilter;
    this.llRecruitFilter = llRecruitFilter;
    this.tvAddress = tvAddress;
    this.tvFilter = tvFilter;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecruitFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecruitFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and inflate returns the
    // layout's own root. When attaching is asked for, addView below does it.
    View root = inflater.inflate(R.layout.view_recruit_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecruitFilterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw. id keeps the last id tried, so if
    // ivAddress is found but ivFilter is not, the message names ivFilter.
    missingId: {
      id = R.id.ivAddress;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      LinearLayout llRecruitFilter = (LinearLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      return new ViewRecruitFilterBinding((LinearLayout) rootView, ivAddress, ivFilter, llAddress,
          llFilter, llRecruitFilter, tvAddress, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
