/*
 * Binds the view_bottom_opt layout, a RelativeLayout root holding two TextViews found by ID. bind
 * casts the root first, then looks up tv_instructions and tv_to_opt in that order. It builds the
 * instance only when both exist; otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewBottomOptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBottomOpt;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvToOpt;

  private ViewBottomOptBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBottomOpt, @NonNull TextView tvInstructions,
      @NonNull TextView tvToOpt) {
    this.rootView = rootView;
    this.rlBottomOpt = rlBottomOpt;
    this.tvInstructions = tvInstructions;
    this.tvToOpt = tvToOpt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomOptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlBottomOpt is the root itself, cast before any lookup. A root that is not a
      // RelativeLayout therefore fails with ClassCastException before any child ID is checked, and
      // rlBottomOpt always equals getRoot().
      RelativeLayout rlBottomOpt = (RelativeLayout) rootView;

      // If tv_instructions is absent, id is left at R.id.tv_instructions and tv_to_opt is never
      // searched.
      id = R.id.tv_instructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_to_opt;
      TextView tvToOpt = rootView.findViewById(id);
      if (tvToOpt == null) {
        break missingId;
      }

      return new ViewBottomOptBinding((RelativeLayout) rootView, rlBottomOpt, tvInstructions, tvToOpt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
