/*
 * Holds typed references to the views of the activity_reminders layout, including three nested
 * bindings for included sections. inflate creates the tree and hands its root to bind. bind
 * resolves each required view by ID in a fixed order, stopping at the first one that is absent.
 * The root LinearLayout is exposed twice, as getRoot() and as llRoot, and both are the same
 * object.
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

public final class ActivityRemindersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  /**
   * The same object as rootView: bind takes it from the root by a cast, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final ViewBottomOptBinding viewBottomOpt;

  @NonNull
  public final ViewSrlRvBinding viewSrlRv;

  private ActivityRemindersBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvFilter, @NonNull ViewBottomOptBinding viewBottomOpt,
      @NonNull ViewSrlRvBinding viewSrlRv) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llRoot = llRoot;
    this.rvFilter = rvFilter;
    this.viewBottomOpt = viewBottomOpt;
    this.viewSrlRv = viewSrlRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so that it returns root itself rather than parent, and the view
    // is attached by hand afterwards; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      // No null check is needed because the root is always present; this cast, and the one in the
      // constructor call, throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rvFilter;
      RecyclerView rvFilter = (RecyclerView) rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.view_bottom_opt;
      View viewBottomOpt = rootView.findViewById(id);
      if (viewBottomOpt == null) {
        break missingId;
      }
      // Each included section is wrapped by its own binding's bind, and an exception from there
      // propagates out of this method.
      ViewBottomOptBinding binding_viewBottomOpt = ViewBottomOptBinding.bind(viewBottomOpt);

      id = R.id.view_srl_rv;
      View viewSrlRv = rootView.findViewById(id);
      if (viewSrlRv == null) {
        break missingId;
      }
      ViewSrlRvBinding binding_viewSrlRv = ViewSrlRvBinding.bind(viewSrlRv);

      return new ActivityRemindersBinding((LinearLayout) rootView, binding_layoutHeaderTitle, llRoot,
          rvFilter, binding_viewBottomOpt, binding_viewSrlRv);
    }
    // Only the first missing ID in lookup order is named: if view_bottom_opt and view_srl_rv are
    // both absent, the message names view_bottom_opt. getResourceName returns the name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
