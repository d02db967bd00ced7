/*
 * Wraps the view_recruit_head layout, whose root is a ConstraintLayout, and exposes its return
 * container and two text views as final fields. The inflate overloads create the tree and delegate
 * to bind, which resolves the three children in field order and throws on the first one that is
 * absent.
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

public final class ViewRecruitHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final TextView tvChoseIdentity;

  @NonNull
  public final TextView tvTitle;

  private ViewRecruitHeadBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llReturn,
      @NonNull TextView tvChoseIdentity, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llReturn = llReturn;
    this.tvChoseIdentity = tvChoseIdentity;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecruitHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecruitHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_recruit_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecruitHeadBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the labeled block can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.llReturn;
      LinearLayout llReturn = rootView.findViewById(id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.tvChoseIdentity;
      TextView tvChoseIdentity = rootView.findViewById(id);
      if (tvChoseIdentity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ViewRecruitHeadBinding((ConstraintLayout) rootView, llReturn, tvChoseIdentity,
          tvTitle);
    }
    // Reached only through a break. For example, a layout that lacks tvTitle but holds the other
    // two gives a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
