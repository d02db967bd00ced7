/*
 * Binds the view_fuzzy_track_bottom layout: a LinearLayout root holding the ll_bottom container
 * and four included blocks. Each block is wrapped in its own binding by calling that binding's
 * bind on the found view. Lookups and nested binds alternate in a fixed order. A missing include
 * stops the search with a NullPointerException naming its id, while whatever a nested bind throws
 * passes through unchanged. Callers reach the nested views through the four binding fields.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewFuzzyTrackBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * This and the three fields below are bindings rather than views, and each wraps the included
   * view found under the matching id.
   */
  @NonNull
  public final ViewActivityEnterBinding viewActivityEnter;

  @NonNull
  public final ViewFuzzyTrackPlayBinding viewFuzzyTrackPlay;

  @NonNull
  public final ViewFuzzyTrackResultBinding viewFuzzyTrackResult;

  @NonNull
  public final ViewSwitchTrackPlayBinding viewSwitchTrackPlay;

  private ViewFuzzyTrackBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull ViewActivityEnterBinding viewActivityEnter,
      @NonNull ViewFuzzyTrackPlayBinding viewFuzzyTrackPlay,
      @NonNull ViewFuzzyTrackResultBinding viewFuzzyTrackResult,
      @NonNull ViewSwitchTrackPlayBinding viewSwitchTrackPlay) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.viewActivityEnter = viewActivityEnter;
    this.viewFuzzyTrackPlay = viewFuzzyTrackPlay;
    this.viewFuzzyTrackResult = viewFuzzyTrackResult;
    this.viewSwitchTrackPlay = viewSwitchTrackPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFuzzyTrackBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFuzzyTrackBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the LinearLayout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_fuzzy_track_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFuzzyTrackBottomBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.view_activity_enter;
      View viewActivityEnter = rootView.findViewById(id);
      if (viewActivityEnter == null) {
        break missingId;
      }
      // Bound right after its own lookup and before the next id is searched, so a failure in this
      // nested bind happens before view_fuzzy_track_play is even looked for.
      ViewActivityEnterBinding binding_viewActivityEnter = ViewActivityEnterBinding.bind(viewActivityEnter);

      id = R.id.view_fuzzy_track_play;
      View viewFuzzyTrackPlay = rootView.findViewById(id);
      if (viewFuzzyTrackPlay == null) {
        break missingId;
      }
      ViewFuzzyTrackPlayBinding binding_viewFuzzyTrackPlay = ViewFuzzyTrackPlayBinding.bind(viewFuzzyTrackPlay);

      id = R.id.view_fuzzy_track_result;
      View viewFuzzyTrackResult = rootView.findViewById(id);
      if (viewFuzzyTrackResult == null) {
        break missingId;
      }
      ViewFuzzyTrackResultBinding binding_viewFuzzyTrackResult = ViewFuzzyTrackResultBinding.bind(viewFuzzyTrackResult);

      id = R.id.view_switch_track_play;
      View viewSwitchTrackPlay = rootView.findViewById(id);
      if (viewSwitchTrackPlay == null) {
        break missingId;
      }
      ViewSwitchTrackPlayBinding binding_viewSwitchTrackPlay = ViewSwitchTrackPlayBinding.bind(viewSwitchTrackPlay);

      // Only reached once all five lookups and four nested binds succeeded. The root cast still
      // throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewFuzzyTrackBottomBinding((LinearLayout) rootView, llBottom,
          binding_viewActivityEnter, binding_viewFuzzyTrackPlay, binding_viewFuzzyTrackResult,
          binding_viewSwitchTrackPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
