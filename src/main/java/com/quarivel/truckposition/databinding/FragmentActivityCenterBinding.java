/*
 * Gives typed, final references into the fragment_activity_center layout so callers read fields
 * instead of calling findViewById again. bind resolves eight children in a fixed order: six plain
 * views, then two included layouts that are each wrapped in their own binding class. It builds the
 * object only when every lookup finds its view. inflate always ends in bind after adding the root
 * to a parent, if asked.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class FragmentActivityCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitleText;

  @NonNull
  public final LinearLayout llWelfareCenter;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvWelfareCenter;

  @NonNull
  public final TextView tvHwRecommend;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Binding for the layout included under id view_activity_center_task. Its inner views are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final ViewActivityCenterTaskBinding viewActivityCenterTask;

  @NonNull
  public final ViewActivityCenterTopBinding viewActivityCenterTop;

  private FragmentActivityCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitleText, @NonNull LinearLayout llWelfareCenter,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvWelfareCenter,
      @NonNull TextView tvHwRecommend, @NonNull TextView tvTitleText,
      @NonNull ViewActivityCenterTaskBinding viewActivityCenterTask,
      @NonNull ViewActivityCenterTopBinding viewActivityCenterTop) {
    this.rootView = rootView;
    this.llTitleText = llTitleText;
    this.llWelfareCenter = llWelfareCenter;
    this.nsv = nsv;
    this.rvWelfareCenter = rvWelfareCenter;
    this.tvHwRecommend = tvHwRecommend;
    this.tvTitleText = tvTitleText;
    this.viewActivityCenterTask = viewActivityCenterTask;
    this.viewActivityCenterTop = viewActivityCenterTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root itself, then adds it to parent
    // only when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_activity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if nsv is absent, id
    // still equals R.id.nsv when the block is left, and the message ends with that id's resource
    // name, in the "package:id/nsv" form.
    missingId: {
      id = R.id.ll_title_text;
      LinearLayout llTitleText = rootView.findViewById(id);
      if (llTitleText == null) {
        break missingId;
      }

      id = R.id.ll_welfare_center;
      LinearLayout llWelfareCenter = rootView.findViewById(id);
      if (llWelfareCenter == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_welfare_center;
      RecyclerView rvWelfareCenter = rootView.findViewById(id);
      if (rvWelfareCenter == null) {
        break missingId;
      }

      id = R.id.tv_hw_recommend;
      TextView tvHwRecommend = rootView.findViewById(id);
      if (tvHwRecommend == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.view_activity_center_task;
      // Fetched as a plain View because it is the root of an included layout. The typed binding is
      // built from it on the next line, before the next id is checked.
      View viewActivityCenterTask = rootView.findViewById(id);
      if (viewActivityCenterTask == null) {
        break missingId;
      }
      ViewActivityCenterTaskBinding binding_viewActivityCenterTask = ViewActivityCenterTaskBinding.bind(viewActivityCenterTask);

      id = R.id.view_activity_center_top;
      View viewActivityCenterTop = rootView.findViewById(id);
      if (viewActivityCenterTop == null) {
        break missingId;
      }
      ViewActivityCenterTopBinding binding_viewActivityCenterTop = ViewActivityCenterTopBinding.bind(viewActivityCenterTop);

      // Reached only after all eight lookups succeed. The root cast requires the layout to start
      // with a LinearLayout.
      return new FragmentActivityCenterBinding((LinearLayout) rootView, llTitleText,
          llWelfareCenter, nsv, rvWelfareCenter, tvHwRecommend, tvTitleText,
          binding_viewActivityCenterTask, binding_viewActivityCenterTop);
    }
    // getResourceName turns the numeric id into a readable "package:type/name" string, so the
    // exception names the layout id instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
