/*
 * Binds the view_fuzzy_location_info1 layout, a LinearLayout holding one image view and an
 * included view_fuzzy_location_info block. bind finds both by id, then wraps the included block in
 * its own ViewFuzzyLocationInfoBinding. Callers reach the inner views through
 * viewFuzzyLocationInfo rather than through fields of this class.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewFuzzyLocationInfo1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGetNewcomerAward;

  /**
   * Nested binding whose root is the included view found under R.id.view_fuzzy_location_info, not
   * a separately inflated tree.
   */
  @NonNull
  public final ViewFuzzyLocationInfoBinding viewFuzzyLocationInfo;

  private ViewFuzzyLocationInfo1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGetNewcomerAward,
      @NonNull ViewFuzzyLocationInfoBinding viewFuzzyLocationInfo) {
    this.rootView = rootView;
    this.ivGetNewcomerAward = ivGetNewcomerAward;
    this.viewFuzzyLocationInfo = viewFuzzyLocationInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFuzzyLocationInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFuzzyLocationInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_fuzzy_location_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFuzzyLocationInfo1Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.ivGetNewcomerAward;
      ImageView ivGetNewcomerAward = rootView.findViewById(id);
      if (ivGetNewcomerAward == null) {
        break missingId;
      }

      id = R.id.view_fuzzy_location_info;
      View viewFuzzyLocationInfo = rootView.findViewById(id);
      if (viewFuzzyLocationInfo == null) {
        break missingId;
      }
      // The nested bind repeats its own lookups under the included view. If one fails, its
      // NullPointerException names the inner id and passes out of this method uncaught, since no
      // break happens here. The included view must also be a ConstraintLayout for the nested cast
      // to succeed.
      ViewFuzzyLocationInfoBinding binding_viewFuzzyLocationInfo = ViewFuzzyLocationInfoBinding.bind(viewFuzzyLocationInfo);

      return new ViewFuzzyLocationInfo1Binding((LinearLayout) rootView, ivGetNewcomerAward,
          binding_viewFuzzyLocationInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
