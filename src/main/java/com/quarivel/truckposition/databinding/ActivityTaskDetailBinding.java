/*
 * Holds typed references to the views of the task detail screen, so callers do not look each one
 * up themselves. Both inflate overloads create the layout and then hand its root to bind, which
 * can also be called directly on a tree that was already inflated. bind finds every required view,
 * wraps the two included sub-layouts in their own binding objects, and passes everything to the
 * private constructor. The fields are final and set once, so an instance always reflects the tree
 * it was bound to. If a view is missing, bind throws rather than return a partly filled object.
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
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.quarivel.truckposition.R;

public final class ActivityTaskDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlanTimeDays;

  /**
   * Holds a binding for the included header layout rather than a raw view, so its children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final MapView mv;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvPlanTimeDays;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVno;

  @NonNull
  public final ViewBottomBtnBinding viewBottomBtn;

  private ActivityTaskDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlanTimeDays,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull MapView mv,
      @NonNull TextView tvAreaName, @NonNull TextView tvAreaTitle, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDeadline, @NonNull TextView tvPlanTimeDays, @NonNull TextView tvState,
      @NonNull TextView tvVno, @NonNull ViewBottomBtnBinding viewBottomBtn) {
    this.rootView = rootView;
    this.ivPlanTimeDays = ivPlanTimeDays;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.mv = mv;
    this.tvAreaName = tvAreaName;
    this.tvAreaTitle = tvAreaTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvDeadline = tvDeadline;
    this.tvPlanTimeDays = tvPlanTimeDays;
    this.tvState = tvState;
    this.tvVno = tvVno;
    this.viewBottomBtn = viewBottomBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach forced to false, so the inflater can use it for layout
    // params while the returned root is still the layout's own root. Attaching then happens below,
    // and a true attachToParent needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this labeled block, skipping the return and reaching the throw below, with id
    // still set to the lookup that failed. For example, a tree without tvDeadline breaks right
    // after that lookup, leaving id at R.id.tvDeadline.
    missingId: {
      id = R.id.ivPlanTimeDays;
      ImageView ivPlanTimeDays = rootView.findViewById(id);
      if (ivPlanTimeDays == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before any later view is looked up.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.mv;
      MapView mv = rootView.findViewById(id);
      if (mv == null) {
        break missingId;
      }

      id = R.id.tvAreaName;
      TextView tvAreaName = rootView.findViewById(id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tvAreaTitle;
      TextView tvAreaTitle = rootView.findViewById(id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvPlanTimeDays;
      TextView tvPlanTimeDays = rootView.findViewById(id);
      if (tvPlanTimeDays == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvVno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      id = R.id.view_bottom_btn;
      View viewBottomBtn = rootView.findViewById(id);
      if (viewBottomBtn == null) {
        break missingId;
      }
      ViewBottomBtnBinding binding_viewBottomBtn = ViewBottomBtnBinding.bind(viewBottomBtn);

      // The cast requires the root to be a LinearLayout; any other root fails here with a
      // ClassCastException even if every child was found.
      return new ActivityTaskDetailBinding((LinearLayout) rootView, ivPlanTimeDays,
          binding_layoutHeaderTitle, mv, tvAreaName, tvAreaTitle, tvCreateTime, tvDeadline,
          tvPlanTimeDays, tvState, tvVno, binding_viewBottomBtn);
    }
    // getResourceName turns the int id into its package:type/entry form, such as
    // com.quarivel.truckposition:id/tvDeadline, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
