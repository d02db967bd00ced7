/*
 * Binds the activity_profit_analysis_main layout into an object holding a frame container, a list
 * view and a nested header binding. inflate creates the root and then calls bind. bind looks up
 * the three ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityProfitAnalysisMainBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts it before building the object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final RecyclerView rv;

  private ActivityProfitAnalysisMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMain, @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfitAnalysisMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves placing the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitAnalysisMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profit_analysis_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfitAnalysisMainBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.flMain;
      FrameLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      // This layout's header include uses the id layoutHeaderTitle rather than
      // layout_header_title, so a layout that defines only the latter fails here.
      id = R.id.layoutHeaderTitle;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The constructor is reached only after all three lookups succeed.
      return new ActivityProfitAnalysisMainBinding((LinearLayout) rootView, flMain,
          binding_layoutHeaderTitle, rv);
    }
    // For example, if only rv is absent, id still holds R.id.rv, and the message ends in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
