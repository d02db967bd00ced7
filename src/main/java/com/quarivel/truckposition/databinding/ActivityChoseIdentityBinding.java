/*
 * Binds the views of the activity_chose_identity layout to typed fields so callers avoid repeated
 * lookups. Callers either inflate the layout through an inflate method, which then calls bind, or
 * pass an already inflated root to bind directly. bind checks that each required child exists,
 * wraps the included header in its own binding, and throws if any of them is absent.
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

public final class ActivityChoseIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flJobseeker;

  @NonNull
  public final FrameLayout flRecruiter;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  private ActivityChoseIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flJobseeker, @NonNull FrameLayout flRecruiter,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle) {
    this.rootView = rootView;
    this.flJobseeker = flJobseeker;
    this.flRecruiter = flRecruiter;
    this.layoutHeaderTitle = layoutHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoseIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoseIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater read layout params from it, while attaching
    // happens separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chose_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoseIdentityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flJobseeker;
      FrameLayout flJobseeker = rootView.findViewById(R.id.flJobseeker);
      if (flJobseeker == null) {
        break missingId;
      }

      id = R.id.flRecruiter;
      FrameLayout flRecruiter = rootView.findViewById(R.id.flRecruiter);
      if (flRecruiter == null) {
        break missingId;
      }

      id = R.id.layoutHeaderTitle;
      // This screen looks up the include by the id layoutHeaderTitle, not the underscored
      // layout_header_title the other screens use, so the layout must declare that id.
      View layoutHeaderTitle = rootView.findViewById(R.id.layoutHeaderTitle);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to the header binding, which gives typed
      // access to its children.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityChoseIdentityBinding((LinearLayout) rootView, flJobseeker, flRecruiter,
          binding_layoutHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
