/*
 * Binds an activity_select_customer view tree, exposing an EditText, an ImageView, a RecyclerView,
 * a SmartRefreshLayout and three nested bindings as final fields. Both inflate overloads end in
 * bind, which performs eight lookups in a fixed order and turns each included section's view into
 * its own binding as soon as it is found. If any id is missing, bind throws a NullPointerException
 * that names the first one, and no binding is returned.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText among this binding's fields.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  /**
   * Found under the camelCase id layoutHeaderTitle, so the layout must use that exact id rather
   * than layout_header_title.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ViewBottomBtnBinding viewBottomBtn;

  @NonNull
  public final ViewEmptyBinding viewEmpty;

  private ActivitySelectCustomerBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull ViewBottomBtnBinding viewBottomBtn, @NonNull ViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.rv = rv;
    this.srl = srl;
    this.viewBottomBtn = viewBottomBtn;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_select_customer, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      // Every lookup is checked before the next one runs, so a missing etSearch is reported even
      // if later views are missing too.
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layoutHeaderTitle;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // Built at once from the found view, so a failure inside LayoutHeaderTitleBinding.bind
      // aborts before rv is looked up.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.view_bottom_btn;
      View viewBottomBtn = rootView.findViewById(id);
      if (viewBottomBtn == null) {
        break missingId;
      }
      ViewBottomBtnBinding binding_viewBottomBtn = ViewBottomBtnBinding.bind(viewBottomBtn);

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      ViewEmptyBinding binding_viewEmpty = ViewEmptyBinding.bind(viewEmpty);

      // Arguments follow the constructor's parameter order; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivitySelectCustomerBinding((LinearLayout) rootView, etSearch, ivClear,
          binding_layoutHeaderTitle, rv, srl, binding_viewBottomBtn, binding_viewEmpty);
    }
    // The message carries the entry name of the failed id, for example the name for
    // R.id.view_empty if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
