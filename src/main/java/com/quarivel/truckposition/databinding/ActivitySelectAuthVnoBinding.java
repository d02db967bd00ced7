/*
 * Wraps an inflated activity_select_auth_vno view tree, exposing an ImageView, a TextView, a
 * RecyclerView, a SmartRefreshLayout, a plain View and four nested bindings as final fields. Both
 * inflate overloads end in bind, which walks nine ids in a fixed order and, for each included
 * section, hands the found view straight to that section's own bind. The first id that cannot be
 * found ends the walk, and its resource name is put into a NullPointerException.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectAuthVnoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClear;

  /**
   * This layout is looked up under the camelCase id layoutHeaderTitle, while other bindings in
   * this package use layout_header_title, so the layout must declare exactly this spelling.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LayoutKeyboardBinding layoutKeyboard;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed only as View, so callers need a cast for any widget-specific method.
   */
  @NonNull
  public final View vMask;

  @NonNull
  public final ViewBottomBtnBinding viewBottomBtn;

  @NonNull
  public final ViewEmptyBinding viewEmpty;

  private ActivitySelectAuthVnoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClear, @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull LayoutKeyboardBinding layoutKeyboard, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvSearch, @NonNull View vMask,
      @NonNull ViewBottomBtnBinding viewBottomBtn, @NonNull ViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.layoutKeyboard = layoutKeyboard;
    this.rv = rv;
    this.srl = srl;
    this.tvSearch = tvSearch;
    this.vMask = vMask;
    this.viewBottomBtn = viewBottomBtn;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAuthVnoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAuthVnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, if asked for,
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_select_auth_vno, parent, false);
    // With attachToParent true and parent null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAuthVnoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivClear;
      // ivClear is the first lookup, so if it is missing no other view is searched for.
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layoutHeaderTitle;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The sub-binding is built right after its view is found, so any exception thrown inside
      // LayoutHeaderTitleBinding.bind surfaces before the later lookups run.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.layout_keyboard;
      View layoutKeyboard = rootView.findViewById(id);
      if (layoutKeyboard == null) {
        break missingId;
      }
      LayoutKeyboardBinding binding_layoutKeyboard = LayoutKeyboardBinding.bind(layoutKeyboard);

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

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vMask;
      // Any view type satisfies this lookup, since the result is only needed as View.
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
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

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivitySelectAuthVnoBinding((LinearLayout) rootView, ivClear,
          binding_layoutHeaderTitle, binding_layoutKeyboard, rv, srl, tvSearch, vMask,
          binding_viewBottomBtn, binding_viewEmpty);
    }
    // The id still holds the value of the lookup that failed, for example R.id.vMask if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
