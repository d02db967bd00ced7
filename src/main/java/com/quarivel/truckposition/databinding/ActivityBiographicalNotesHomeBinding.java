/*
 * Binds the activity_biographical_notes_home layout: a FrameLayout plus two included layouts that
 * are exposed through their own binding objects. inflate creates the tree and passes it to bind.
 * bind checks fl, viewRecruitHead and viewRecruitSwitch in that order, builds the nested bindings,
 * and passes everything to the private constructor. A missing id ends binding with an exception
 * naming it.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityBiographicalNotesHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a FrameLayout or a subclass; the assignment in bind throws ClassCastException for any
   * other class.
   */
  @NonNull
  public final FrameLayout fl;

  /**
   * Holds what ViewRecruitHeadBinding.bind returned for the included view, not the view itself.
   */
  @NonNull
  public final ViewRecruitHeadBinding viewRecruitHead;

  @NonNull
  public final ViewRecruitSwitchBinding viewRecruitSwitch;

  private ActivityBiographicalNotesHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fl, @NonNull ViewRecruitHeadBinding viewRecruitHead,
      @NonNull ViewRecruitSwitchBinding viewRecruitSwitch) {
    this.rootView = rootView;
    this.fl = fl;
    this.viewRecruitHead = viewRecruitHead;
    this.viewRecruitSwitch = viewRecruitSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiographicalNotesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiographicalNotesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when requested, the root is added by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_biographical_notes_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiographicalNotesHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With fl present but both included views missing, id ends as R.id.viewRecruitHead and only
    // that id is reported.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.viewRecruitHead;
      View viewRecruitHead = rootView.findViewById(id);
      if (viewRecruitHead == null) {
        break missingId;
      }
      // Runs before viewRecruitSwitch is looked up, so anything it throws ends bind first.
      ViewRecruitHeadBinding binding_viewRecruitHead = ViewRecruitHeadBinding.bind(viewRecruitHead);

      id = R.id.viewRecruitSwitch;
      View viewRecruitSwitch = rootView.findViewById(id);
      if (viewRecruitSwitch == null) {
        break missingId;
      }
      ViewRecruitSwitchBinding binding_viewRecruitSwitch = ViewRecruitSwitchBinding.bind(viewRecruitSwitch);

      // The root must be a LinearLayout; the cast happens after all three lookups succeed.
      return new ActivityBiographicalNotesHomeBinding((LinearLayout) rootView, fl,
          binding_viewRecruitHead, binding_viewRecruitSwitch);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
