/*
 * Binds the fragment_mine layout, whose root is a LinearLayout, to two TextViews and two nested
 * bindings for included views. inflate creates the tree and passes it to bind, which checks the
 * ids in a fixed order. Each included view is wrapped in its own binding class as soon as it is
 * found. A missing id ends binding with a NullPointerException that names it.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvHumanResourcesServiceLicense;

  /**
   * Both nested bindings are built in bind from the views under view_mine_bottom and
   * view_mine_top, not stored as raw views.
   */
  @NonNull
  public final ViewMineBottomBinding viewMineBottom;

  @NonNull
  public final ViewMineTopBinding viewMineTop;

  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBusinessLicense, @NonNull TextView tvHumanResourcesServiceLicense,
      @NonNull ViewMineBottomBinding viewMineBottom, @NonNull ViewMineTopBinding viewMineTop) {
    this.rootView = rootView;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvHumanResourcesServiceLicense = tvHumanResourcesServiceLicense;
    this.viewMineBottom = viewMineBottom;
    this.viewMineTop = viewMineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the LinearLayout root comes back for bind. When attaching is
    // requested, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view leaves the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.tvBusinessLicense;
      TextView tvBusinessLicense = rootView.findViewById(id);
      if (tvBusinessLicense == null) {
        break missingId;
      }

      id = R.id.tvHumanResourcesServiceLicense;
      TextView tvHumanResourcesServiceLicense = rootView.findViewById(id);
      if (tvHumanResourcesServiceLicense == null) {
        break missingId;
      }

      // view_mine_bottom is checked before view_mine_top. If both are missing, the message names
      // view_mine_bottom.
      id = R.id.view_mine_bottom;
      View viewMineBottom = rootView.findViewById(id);
      if (viewMineBottom == null) {
        break missingId;
      }
      // ViewMineBottomBinding.bind runs before view_mine_top is looked up, so it is built even if
      // that later lookup fails.
      ViewMineBottomBinding binding_viewMineBottom = ViewMineBottomBinding.bind(viewMineBottom);

      id = R.id.view_mine_top;
      View viewMineTop = rootView.findViewById(id);
      if (viewMineTop == null) {
        break missingId;
      }
      ViewMineTopBinding binding_viewMineTop = ViewMineTopBinding.bind(viewMineTop);

      // The root is cast to LinearLayout only here. A root of another type throws
      // ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, tvBusinessLicense,
          tvHumanResourcesServiceLicense, binding_viewMineBottom, binding_viewMineTop);
    }
    // id holds the failing id from the break, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
