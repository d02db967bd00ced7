/*
 * Wraps the fragment_risk layout in four typed references under a NestedScrollView root. inflate
 * loads the layout and passes its root to bind. bind resolves the children by id in a fixed order
 * and either returns a complete binding or throws, naming the first absent id.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class FragmentRiskBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvRatingMsg;

  @NonNull
  public final RecyclerView rvRatingProgress;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRiskEvalAdviceTitle;

  private FragmentRiskBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvRatingMsg, @NonNull RecyclerView rvRatingProgress,
      @NonNull TextView tvEmpty, @NonNull TextView tvRiskEvalAdviceTitle) {
    this.rootView = rootView;
    this.rvRatingMsg = rvRatingMsg;
    this.rvRatingProgress = rvRatingProgress;
    this.tvEmpty = tvEmpty;
    this.tvRiskEvalAdviceTitle = tvRiskEvalAdviceTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching happens on the next lines, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it at the failed one. For example, if
    // rvRatingMsg and rvRatingProgress are found but tvEmpty is not, id stays at R.id.tvEmpty and
    // the message reports that name.
    int id;
    missingId: {
      id = R.id.rvRatingMsg;
      RecyclerView rvRatingMsg = rootView.findViewById(id);
      if (rvRatingMsg == null) {
        break missingId;
      }

      id = R.id.rvRatingProgress;
      RecyclerView rvRatingProgress = rootView.findViewById(id);
      if (rvRatingProgress == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvRiskEvalAdviceTitle;
      TextView tvRiskEvalAdviceTitle = rootView.findViewById(id);
      if (tvRiskEvalAdviceTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast. Otherwise ClassCastException is thrown
      // after all four lookups succeed.
      return new FragmentRiskBinding((NestedScrollView) rootView, rvRatingMsg, rvRatingProgress,
          tvEmpty, tvRiskEvalAdviceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
