/*
 * Binds fragment_device_list: a LinearLayout, a RecyclerView, a SmartRefreshLayout and two
 * included layouts, each exposed through its own binding class. bind checks five ids in order,
 * wraps each included root as soon as it is found, and builds the object only if all five are
 * present. Otherwise it throws with the first missing id's name. Both inflate overloads end in
 * bind.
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

public final class FragmentDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Binding for the layout included under id view_bottom_btn. Its inner views are reached through
   * this object.
   */
  @NonNull
  public final ViewBottomBtnBinding viewBottomBtn;

  /**
   * Binding for the layout included under id view_device_empty.
   */
  @NonNull
  public final ViewDeviceEmptyBinding viewDeviceEmpty;

  private FragmentDeviceListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llList,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull ViewBottomBtnBinding viewBottomBtn, @NonNull ViewDeviceEmptyBinding viewDeviceEmpty) {
    this.rootView = rootView;
    this.llList = llList;
    this.rv = rv;
    this.srl = srl;
    this.viewBottomBtn = viewBottomBtn;
    this.viewDeviceEmpty = viewDeviceEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root. It is added to
    // parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break reports the first missing view. For
    // example, if llList and rv exist but srl does not, the block exits on the third step with id
    // equal to R.id.srl.
    missingId: {
      id = R.id.llList;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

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
      // The included layout's root is wrapped right away, before the next lookup.
      ViewBottomBtnBinding binding_viewBottomBtn = ViewBottomBtnBinding.bind(viewBottomBtn);

      id = R.id.view_device_empty;
      View viewDeviceEmpty = rootView.findViewById(id);
      if (viewDeviceEmpty == null) {
        break missingId;
      }
      ViewDeviceEmptyBinding binding_viewDeviceEmpty = ViewDeviceEmptyBinding.bind(viewDeviceEmpty);

      // Reached only when all five lookups succeeded. The cast requires a LinearLayout at the
      // layout root.
      return new FragmentDeviceListBinding((LinearLayout) rootView, llList, rv, srl,
          binding_viewBottomBtn, binding_viewDeviceEmpty);
    }
    // getResourceName maps the stored id to its "package:type/name" string, so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
