/*
 * Binds the views of the dialog_select_category layout to typed fields, so a dialog can reach its
 * close icon, add row, two lists and two text views without repeated lookups. Both inflate
 * overloads end in bind, and bind can also take a root that was inflated elsewhere. bind finds the
 * six children by id in a fixed order and builds the binding only when all of them are found;
 * otherwise it throws a NullPointerException naming the first id that failed. The root is cast to
 * LinearLayout, so the layout's top element must be one or bind fails with ClassCastException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogSelectCategoryBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAddCategory;

  @NonNull
  public final RecyclerView rvAddCategory;

  @NonNull
  public final RecyclerView rvBaseCategory;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSubmit;

  private DialogSelectCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAddCategory, @NonNull RecyclerView rvAddCategory,
      @NonNull RecyclerView rvBaseCategory, @NonNull TextView tvAdd, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAddCategory = llAddCategory;
    this.rvAddCategory = rvAddCategory;
    this.rvBaseCategory = rvBaseCategory;
    this.tvAdd = tvAdd;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without attaching it, so bind always gets the layout's own root; if attachToParent is true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_add_category;
      LinearLayout llAddCategory = rootView.findViewById(id);
      if (llAddCategory == null) {
        break missingId;
      }

      id = R.id.rv_add_category;
      RecyclerView rvAddCategory = rootView.findViewById(id);
      if (rvAddCategory == null) {
        break missingId;
      }

      id = R.id.rv_base_category;
      RecyclerView rvBaseCategory = rootView.findViewById(id);
      if (rvBaseCategory == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogSelectCategoryBinding((LinearLayout) rootView, ivClose, llAddCategory,
          rvAddCategory, rvBaseCategory, tvAdd, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
