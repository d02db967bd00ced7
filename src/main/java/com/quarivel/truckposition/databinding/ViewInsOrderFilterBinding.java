/*
 * Binds view_ins_order_filter: a LinearLayout root with five parallel groups indexed 0 to 4, each
 * made of a FrameLayout, a TextView and two plain Views. Fields with the same suffix belong
 * together, so code handling one filter by index must touch the matching flFilterN, tvFilterNameN,
 * vFilterN and vFilterLineN. bind looks up all twenty children grouped by kind rather than by
 * index and fails on the first one absent. Only a full set of twenty reaches the private
 * constructor.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewInsOrderFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flFilter0 to flFilter4 are the five FrameLayout containers; the suffix is the index shared
   * with the name, vFilter and vFilterLine fields below.
   */
  @NonNull
  public final FrameLayout flFilter0;

  @NonNull
  public final FrameLayout flFilter1;

  @NonNull
  public final FrameLayout flFilter2;

  @NonNull
  public final FrameLayout flFilter3;

  @NonNull
  public final FrameLayout flFilter4;

  /**
   * Text views for indices 0 to 4, paired by suffix with the containers above.
   */
  @NonNull
  public final TextView tvFilterName0;

  @NonNull
  public final TextView tvFilterName1;

  @NonNull
  public final TextView tvFilterName2;

  @NonNull
  public final TextView tvFilterName3;

  @NonNull
  public final TextView tvFilterName4;

  /**
   * Declared as plain View, so only View methods are available on vFilter0 to vFilter4 without a
   * cast.
   */
  @NonNull
  public final View vFilter0;

  @NonNull
  public final View vFilter1;

  @NonNull
  public final View vFilter2;

  @NonNull
  public final View vFilter3;

  @NonNull
  public final View vFilter4;

  /**
   * A second plain View per index, again matched to its group by the 0 to 4 suffix.
   */
  @NonNull
  public final View vFilterLine0;

  @NonNull
  public final View vFilterLine1;

  @NonNull
  public final View vFilterLine2;

  @NonNull
  public final View vFilterLine3;

  @NonNull
  public final View vFilterLine4;

  /**
   * Parameters arrive in the same kind-by-kind order in which bind looks them up, so adding a
   * sixth index means extending the fields, this signature, bind's lookups and the constructor
   * call together.
   */
  private ViewInsOrderFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFilter0, @NonNull FrameLayout flFilter1,
      @NonNull FrameLayout flFilter2, @NonNull FrameLayout flFilter3,
      @NonNull FrameLayout flFilter4, @NonNull TextView tvFilterName0,
      @NonNull TextView tvFilterName1, @NonNull TextView tvFilterName2,
      @NonNull TextView tvFilterName3, @NonNull TextView tvFilterName4, @NonNull View vFilter0,
      @NonNull View vFilter1, @NonNull View vFilter2, @NonNull View vFilter3,
      @NonNull View vFilter4, @NonNull View vFilterLine0, @NonNull View vFilterLine1,
      @NonNull View vFilterLine2, @NonNull View vFilterLine3, @NonNull View vFilterLine4) {
    this.rootView = rootView;
    this.flFilter0 = flFilter0;
    this.flFilter1 = flFilter1;
    this.flFilter2 = flFilter2;
    this.flFilter3 = flFilter3;
    this.flFilter4 = flFilter4;
    this.tvFilterName0 = tvFilterName0;
    this.tvFilterName1 = tvFilterName1;
    this.tvFilterName2 = tvFilterName2;
    this.tvFilterName3 = tvFilterName3;
    this.tvFilterName4 = tvFilterName4;
    this.vFilter0 = vFilter0;
    this.vFilter1 = vFilter1;
    this.vFilter2 = vFilter2;
    this.vFilter3 = vFilter3;
    this.vFilter4 = vFilter4;
    this.vFilterLine0 = vFilterLine0;
    this.vFilterLine1 = vFilterLine1;
    this.vFilterLine2 = vFilterLine2;
    this.vFilterLine3 = vFilterLine3;
    this.vFilterLine4 = vFilterLine4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_ins_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsOrderFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run kind by kind, all five frames first; e.g. if only tvFilterName2 and vFilter4
      // are missing, the frames and tvFilterName0 and 1 pass, id stops at R.id.tvFilterName2, and
      // vFilter4 is never checked.
      id = R.id.flFilter0;
      FrameLayout flFilter0 = rootView.findViewById(R.id.flFilter0);
      if (flFilter0 == null) {
        break missingId;
      }

      id = R.id.flFilter1;
      FrameLayout flFilter1 = rootView.findViewById(R.id.flFilter1);
      if (flFilter1 == null) {
        break missingId;
      }

      id = R.id.flFilter2;
      FrameLayout flFilter2 = rootView.findViewById(R.id.flFilter2);
      if (flFilter2 == null) {
        break missingId;
      }

      id = R.id.flFilter3;
      FrameLayout flFilter3 = rootView.findViewById(R.id.flFilter3);
      if (flFilter3 == null) {
        break missingId;
      }

      id = R.id.flFilter4;
      FrameLayout flFilter4 = rootView.findViewById(R.id.flFilter4);
      if (flFilter4 == null) {
        break missingId;
      }

      id = R.id.tvFilterName0;
      TextView tvFilterName0 = rootView.findViewById(R.id.tvFilterName0);
      if (tvFilterName0 == null) {
        break missingId;
      }

      id = R.id.tvFilterName1;
      TextView tvFilterName1 = rootView.findViewById(R.id.tvFilterName1);
      if (tvFilterName1 == null) {
        break missingId;
      }

      id = R.id.tvFilterName2;
      TextView tvFilterName2 = rootView.findViewById(R.id.tvFilterName2);
      if (tvFilterName2 == null) {
        break missingId;
      }

      id = R.id.tvFilterName3;
      TextView tvFilterName3 = rootView.findViewById(R.id.tvFilterName3);
      if (tvFilterName3 == null) {
        break missingId;
      }

      id = R.id.tvFilterName4;
      TextView tvFilterName4 = rootView.findViewById(R.id.tvFilterName4);
      if (tvFilterName4 == null) {
        break missingId;
      }

      // The plain Views follow the text views; a null here still reports its own id, such as
      // vFilter0.
      id = R.id.vFilter0;
      View vFilter0 = rootView.findViewById(R.id.vFilter0);
      if (vFilter0 == null) {
        break missingId;
      }

      id = R.id.vFilter1;
      View vFilter1 = rootView.findViewById(R.id.vFilter1);
      if (vFilter1 == null) {
        break missingId;
      }

      id = R.id.vFilter2;
      View vFilter2 = rootView.findViewById(R.id.vFilter2);
      if (vFilter2 == null) {
        break missingId;
      }

      id = R.id.vFilter3;
      View vFilter3 = rootView.findViewById(R.id.vFilter3);
      if (vFilter3 == null) {
        break missingId;
      }

      id = R.id.vFilter4;
      View vFilter4 = rootView.findViewById(R.id.vFilter4);
      if (vFilter4 == null) {
        break missingId;
      }

      id = R.id.vFilterLine0;
      View vFilterLine0 = rootView.findViewById(R.id.vFilterLine0);
      if (vFilterLine0 == null) {
        break missingId;
      }

      id = R.id.vFilterLine1;
      View vFilterLine1 = rootView.findViewById(R.id.vFilterLine1);
      if (vFilterLine1 == null) {
        break missingId;
      }

      id = R.id.vFilterLine2;
      View vFilterLine2 = rootView.findViewById(R.id.vFilterLine2);
      if (vFilterLine2 == null) {
        break missingId;
      }

      id = R.id.vFilterLine3;
      View vFilterLine3 = rootView.findViewById(R.id.vFilterLine3);
      if (vFilterLine3 == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty children were found.
      id = R.id.vFilterLine4;
      View vFilterLine4 = rootView.findViewById(R.id.vFilterLine4);
      if (vFilterLine4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout; it runs only after
      // every lookup succeeded.
      return new ViewInsOrderFilterBinding((LinearLayout) rootView, flFilter0, flFilter1, flFilter2,
          flFilter3, flFilter4, tvFilterName0, tvFilterName1, tvFilterName2, tvFilterName3,
          tvFilterName4, vFilter0, vFilter1, vFilter2, vFilter3, vFilter4, vFilterLine0,
          vFilterLine1, vFilterLine2, vFilterLine3, vFilterLine4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported per call, so restoring that view in the layout may expose the next
    // missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
