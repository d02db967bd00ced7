/*
 * Binds the listitem_rating_progress row: a root LinearLayout, six LinearLayout children
 * llProgressA to llProgressF and a tvName text view. bind resolves all seven children by ID before
 * constructing, so a caller that receives an instance can use every field without null checks. The
 * inflate overloads differ only in whether a parent supplies layout parameters and receives the
 * row.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemRatingProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProgressA;

  @NonNull
  public final LinearLayout llProgressB;

  @NonNull
  public final LinearLayout llProgressC;

  @NonNull
  public final LinearLayout llProgressD;

  @NonNull
  public final LinearLayout llProgressE;

  @NonNull
  public final LinearLayout llProgressF;

  @NonNull
  public final TextView tvName;

  /**
   * The private constructor stores references only and performs no checks, which is why bind is
   * the gate that guarantees non-null arguments.
   */
  private ListitemRatingProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProgressA, @NonNull LinearLayout llProgressB,
      @NonNull LinearLayout llProgressC, @NonNull LinearLayout llProgressD,
      @NonNull LinearLayout llProgressE, @NonNull LinearLayout llProgressF,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llProgressA = llProgressA;
    this.llProgressB = llProgressB;
    this.llProgressC = llProgressC;
    this.llProgressD = llProgressD;
    this.llProgressE = llProgressE;
    this.llProgressF = llProgressF;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRatingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRatingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning bind(root) rather than parent means the binding always wraps the row's own root
    // even when it has been added to parent.
    View root = inflater.inflate(R.layout.listitem_rating_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRatingProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any of the seven checks jump straight to the error path; id keeps
    // the ID last tried, so a layout with llProgressA through llProgressE but no llProgressF
    // reports llProgressF after the first five lookups succeed.
    missingId: {
      id = R.id.llProgressA;
      LinearLayout llProgressA = rootView.findViewById(id);
      if (llProgressA == null) {
        break missingId;
      }

      id = R.id.llProgressB;
      LinearLayout llProgressB = rootView.findViewById(id);
      if (llProgressB == null) {
        break missingId;
      }

      id = R.id.llProgressC;
      LinearLayout llProgressC = rootView.findViewById(id);
      if (llProgressC == null) {
        break missingId;
      }

      id = R.id.llProgressD;
      LinearLayout llProgressD = rootView.findViewById(id);
      if (llProgressD == null) {
        break missingId;
      }

      id = R.id.llProgressE;
      LinearLayout llProgressE = rootView.findViewById(id);
      if (llProgressE == null) {
        break missingId;
      }

      id = R.id.llProgressF;
      LinearLayout llProgressF = rootView.findViewById(id);
      if (llProgressF == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reaching here means all seven lookups returned views; the root is cast to LinearLayout,
      // which throws ClassCastException if the layout's top element is of another type.
      return new ListitemRatingProgressBinding((LinearLayout) rootView, llProgressA, llProgressB,
          llProgressC, llProgressD, llProgressE, llProgressF, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
