/*
 * Binds the activity_address_list layout's included header, RecyclerView, SmartRefreshLayout and
 * included empty view to final fields. The inflate overloads inflate that layout and hand its root
 * to bind. bind finds four required views by id and wraps both includes in their own binding
 * classes. It then either builds the object or throws naming the first id it could not find.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ViewEmptyBinding viewEmpty;

  /**
   * Private; bind calls it only after all four views are found.
   */
  private ActivityAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull ViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.rv = rv;
    this.srl = srl;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here; attaching happens below, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Here the header id is spelled layoutHeaderTitle, not the layout_header_title used by the
      // other bindings in this package, so the layout XML must use this exact id.
      id = R.id.layoutHeaderTitle;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      // Because the local is typed SmartRefreshLayout, a view with this id of any other class
      // makes this assignment throw ClassCastException instead of taking the missing-view path.
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      ViewEmptyBinding binding_viewEmpty = ViewEmptyBinding.bind(viewEmpty);

      // Casting to LinearLayout requires the layout's root element to be one.
      return new ActivityAddressListBinding((LinearLayout) rootView, binding_layoutHeaderTitle, rv,
          srl, binding_viewEmpty);
    }
    // Reached only through a break. For example, if the header and rv were found but srl was not,
    // id is R.id.srl here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
