/*
 * Wraps only the root LinearLayout of the fragment_my_recruitment layout; no child views are
 * looked up or exposed. inflate inflates the layout, optionally adds it to a parent, and passes
 * the root to bind.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

import java.util.Objects;

public final class FragmentMyRecruitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMyRecruitmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_my_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRecruitmentBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. No ids are checked, so
    // any LinearLayout passes.
    Objects.requireNonNull(rootView, "rootView");

    // A root of another type fails here with ClassCastException.
    return new FragmentMyRecruitmentBinding((LinearLayout) rootView);
  }
}
