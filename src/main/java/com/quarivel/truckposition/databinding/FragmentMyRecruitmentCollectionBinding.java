/*
 * Exposes the root LinearLayout of the fragment_my_recruitment_collection layout through getRoot
 * and holds no child views. inflate builds the layout, adds it to parent when asked, and then
 * calls bind.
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

public final class FragmentMyRecruitmentCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMyRecruitmentCollectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRecruitmentCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRecruitmentCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own root rather than parent. The addView
    // below attaches it and fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_my_recruitment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRecruitmentCollectionBinding bind(@NonNull View rootView) {
    // The only check is for null, which throws NullPointerException with the message rootView. No
    // child ids are required.
    Objects.requireNonNull(rootView, "rootView");

    // Requires the view to be a LinearLayout; any other type throws ClassCastException.
    return new FragmentMyRecruitmentCollectionBinding((LinearLayout) rootView);
  }
}
