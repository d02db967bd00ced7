/*
 * Binds the activity_category_list layout: a header, an add container, two RecyclerViews and a
 * submit text view. inflate creates the tree and passes its root to bind. bind checks each id in a
 * fixed order, wraps the header, and passes the references to the private constructor. The first
 * missing id stops binding with an exception that names it.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the camel-case id layoutHeaderTitle, not layout_header_title.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Both list fields must be RecyclerView instances; the typed lookups in bind throw
   * ClassCastException for any other class under rvAddCategory or rvBaseCategory.
   */
  @NonNull
  public final RecyclerView rvAddCategory;

  @NonNull
  public final RecyclerView rvBaseCategory;

  @NonNull
  public final TextView tvSubmit;

  private ActivityCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llAdd,
      @NonNull RecyclerView rvAddCategory, @NonNull RecyclerView rvBaseCategory,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llAdd = llAdd;
    this.rvAddCategory = rvAddCategory;
    this.rvBaseCategory = rvBaseCategory;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, addView below adds the
    // root, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is header, llAdd, rvAddCategory, rvBaseCategory, tvSubmit. If llAdd and tvSubmit are
    // both missing, id stops at R.id.llAdd.
    missingId: {
      id = R.id.layoutHeaderTitle;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.llAdd;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rvAddCategory;
      // The generic findViewById casts at this assignment, so the wrong class fails here rather
      // than by breaking out.
      RecyclerView rvAddCategory = rootView.findViewById(id);
      if (rvAddCategory == null) {
        break missingId;
      }

      id = R.id.rvBaseCategory;
      RecyclerView rvBaseCategory = rootView.findViewById(id);
      if (rvBaseCategory == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Arguments follow the constructor order; the two RecyclerViews share a type, so swapping
      // them would compile but bind the wrong lists.
      return new ActivityCategoryListBinding((LinearLayout) rootView, binding_layoutHeaderTitle,
          llAdd, rvAddCategory, rvBaseCategory, tvSubmit);
    }
    // The id left by the last assignment before the break becomes the full resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
