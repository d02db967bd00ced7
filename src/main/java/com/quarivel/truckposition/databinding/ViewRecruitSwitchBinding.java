/*
 * Wraps the view_recruit_switch layout, a LinearLayout root with nine bound children: three
 * ConstraintLayouts, three TextViews and three plain Views, one of each for the names
 * MyCollection, MyRecruitment and RecruitmentHome. Both inflate overloads create the tree from the
 * layout resource and call bind, which collects all nine children by id and gives them to the
 * private constructor. bind checks every lookup before building the instance and throws on the
 * first id not found, so no field of a returned binding is null.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewRecruitSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout rlMyCollection;

  @NonNull
  public final ConstraintLayout rlMyRecruitment;

  @NonNull
  public final ConstraintLayout rlRecruitmentHome;

  @NonNull
  public final TextView tvMyCollection;

  @NonNull
  public final TextView tvMyRecruitment;

  @NonNull
  public final TextView tvRecruitmentHome;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View vMyCollection;

  @NonNull
  public final View vMyRecruitment;

  @NonNull
  public final View vRecruitmentHome;

  private ViewRecruitSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout rlMyCollection, @NonNull ConstraintLayout rlMyRecruitment,
      @NonNull ConstraintLayout rlRecruitmentHome, @NonNull TextView tvMyCollection,
      @NonNull TextView tvMyRecruitment, @NonNull TextView tvRecruitmentHome,
      @NonNull View vMyCollection, @NonNull View vMyRecruitment, @NonNull View vRecruitmentHome) {
    this.rootView = rootView;
    this.rlMyCollection = rlMyCollection;
    this.rlMyRecruitment = rlMyRecruitment;
    this.rlRecruitmentHome = rlRecruitmentHome;
    this.tvMyCollection = tvMyCollection;
    this.tvMyRecruitment = tvMyRecruitment;
    this.tvRecruitmentHome = tvRecruitmentHome;
    this.vMyCollection = vMyCollection;
    this.vMyRecruitment = vMyRecruitment;
    this.vRecruitmentHome = vRecruitmentHome;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecruitSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecruitSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets inflation use the parent's layout params while
    // leaving the view detached, so the addView below attaches it at most once.
    View root = inflater.inflate(R.layout.view_recruit_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecruitSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break skips the constructor call and jumps to the throw
    // with id naming the missing view. When several are missing, only the first in this order is
    // reported: for example, if rlMyRecruitment and tvMyCollection are both missing,
    // rlMyRecruitment is reported.
    missingId: {
      id = R.id.rlMyCollection;
      ConstraintLayout rlMyCollection = rootView.findViewById(id);
      if (rlMyCollection == null) {
        break missingId;
      }

      id = R.id.rlMyRecruitment;
      ConstraintLayout rlMyRecruitment = rootView.findViewById(id);
      if (rlMyRecruitment == null) {
        break missingId;
      }

      id = R.id.rlRecruitmentHome;
      ConstraintLayout rlRecruitmentHome = rootView.findViewById(id);
      if (rlRecruitmentHome == null) {
        break missingId;
      }

      id = R.id.tvMyCollection;
      TextView tvMyCollection = rootView.findViewById(id);
      if (tvMyCollection == null) {
        break missingId;
      }

      id = R.id.tvMyRecruitment;
      TextView tvMyRecruitment = rootView.findViewById(id);
      if (tvMyRecruitment == null) {
        break missingId;
      }

      id = R.id.tvRecruitmentHome;
      TextView tvRecruitmentHome = rootView.findViewById(id);
      if (tvRecruitmentHome == null) {
        break missingId;
      }

      id = R.id.vMyCollection;
      // findViewById searches the whole subtree, not just direct children, and also matches the
      // root itself if it carries this id.
      View vMyCollection = rootView.findViewById(id);
      if (vMyCollection == null) {
        break missingId;
      }

      id = R.id.vMyRecruitment;
      View vMyRecruitment = rootView.findViewById(id);
      if (vMyRecruitment == null) {
        break missingId;
      }

      id = R.id.vRecruitmentHome;
      View vRecruitmentHome = rootView.findViewById(id);
      if (vRecruitmentHome == null) {
        break missingId;
      }

      return new ViewRecruitSwitchBinding((LinearLayout) rootView, rlMyCollection, rlMyRecruitment,
          rlRecruitmentHome, tvMyCollection, tvMyRecruitment, tvRecruitmentHome, vMyCollection,
          vMyRecruitment, vRecruitmentHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
