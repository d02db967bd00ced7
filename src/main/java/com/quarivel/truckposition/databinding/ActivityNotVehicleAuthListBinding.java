/*
 * Gives typed access to the activity_not_vehicle_auth_list layout: a header binding, the
 * rlInstructions container, the tv_instructions text and a nested binding for the included
 * view_srl_rv layout. The inflate methods inflate the layout and pass its root to bind, which
 * finds all four children in one pass before constructing; callers may also call bind on a root
 * inflated elsewhere.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityNotVehicleAuthListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final RelativeLayout rlInstructions;

  @NonNull
  public final TextView tvInstructions;

  /**
   * Another nested binding, wrapping the included view_srl_rv layout; its children are reached
   * through it rather than from this class.
   */
  @NonNull
  public final ViewSrlRvBinding viewSrlRv;

  private ActivityNotVehicleAuthListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull RelativeLayout rlInstructions,
      @NonNull TextView tvInstructions, @NonNull ViewSrlRvBinding viewSrlRv) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.rlInstructions = rlInstructions;
    this.tvInstructions = tvInstructions;
    this.viewSrlRv = viewSrlRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotVehicleAuthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotVehicleAuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout root rather than the parent;
    // attaching, when asked, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_not_vehicle_auth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotVehicleAuthListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed, and id holds the id of the one being tried, so a break
    // leaves id naming the first view not found.
    missingId: {
      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.rlInstructions;
      RelativeLayout rlInstructions = rootView.findViewById(id);
      if (rlInstructions == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.view_srl_rv;
      View viewSrlRv = rootView.findViewById(id);
      if (viewSrlRv == null) {
        break missingId;
      }
      // Bound only after the null check; if ViewSrlRvBinding.bind throws, the exception leaves
      // this method unchanged.
      ViewSrlRvBinding binding_viewSrlRv = ViewSrlRvBinding.bind(viewSrlRv);

      // The cast to LinearLayout throws ClassCastException if the root is of another type.
      return new ActivityNotVehicleAuthListBinding((LinearLayout) rootView,
          binding_layoutHeaderTitle, rlInstructions, tvInstructions, binding_viewSrlRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
