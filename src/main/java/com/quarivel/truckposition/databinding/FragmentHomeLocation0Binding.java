/*
 * Binds the layout fragment_home_location0, which holds a map view plus two included sub-layouts
 * that are each wrapped in their own binding class. bind looks up the map and both include roots
 * by id and binds each include through its class's bind. It casts the root to FrameLayout and
 * returns a binding only when all three lookups succeed.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.quarivel.truckposition.R;

public final class FragmentHomeLocation0Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mv0;

  @NonNull
  public final ViewFuzzyLocationInfo1Binding viewFuzzyLocationInfo1;

  @NonNull
  public final ViewHomeBottomBtnBinding viewHomeBottomBtn;

  private FragmentHomeLocation0Binding(@NonNull FrameLayout rootView, @NonNull MapView mv0,
      @NonNull ViewFuzzyLocationInfo1Binding viewFuzzyLocationInfo1,
      @NonNull ViewHomeBottomBtnBinding viewHomeBottomBtn) {
    this.rootView = rootView;
    this.mv0 = mv0;
    this.viewFuzzyLocationInfo1 = viewFuzzyLocationInfo1;
    this.viewHomeBottomBtn = viewHomeBottomBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLocation0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLocation0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent before bind runs, so parent must be
    // non-null and the root stays attached even if bind then throws.
    View root = inflater.inflate(R.layout.fragment_home_location0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLocation0Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mv0;
      MapView mv0 = rootView.findViewById(id);
      if (mv0 == null) {
        break missingId;
      }

      // An included layout is found by the include's own id and then bound by its class's bind on
      // the next line. That nested call checks the views inside the include and throws its own
      // missing-view error, which is not caught here.
      id = R.id.view_fuzzy_location_info1;
      View viewFuzzyLocationInfo1 = rootView.findViewById(id);
      if (viewFuzzyLocationInfo1 == null) {
        break missingId;
      }
      ViewFuzzyLocationInfo1Binding binding_viewFuzzyLocationInfo1 = ViewFuzzyLocationInfo1Binding.bind(viewFuzzyLocationInfo1);

      id = R.id.view_home_bottom_btn;
      View viewHomeBottomBtn = rootView.findViewById(id);
      if (viewHomeBottomBtn == null) {
        break missingId;
      }
      ViewHomeBottomBtnBinding binding_viewHomeBottomBtn = ViewHomeBottomBtnBinding.bind(viewHomeBottomBtn);

      // rootView must be a FrameLayout. The cast runs only after every lookup, so a missing view
      // is reported before a wrong root type would be.
      return new FragmentHomeLocation0Binding((FrameLayout) rootView, mv0,
          binding_viewFuzzyLocationInfo1, binding_viewHomeBottomBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
