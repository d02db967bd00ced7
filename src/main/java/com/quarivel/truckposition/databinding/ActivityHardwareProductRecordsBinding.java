/*
 * Binds the hardware product records screen, which holds only two included sub-layouts: a header
 * and a list area. bind finds each of them by id, wraps it in its own binding, and then builds the
 * instance, or throws naming the first id it could not find.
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

public final class ActivityHardwareProductRecordsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final ViewSrlRvBinding viewSrlRv;

  /**
   * Private, so only bind creates instances, and only once both nested bindings exist.
   */
  private ActivityHardwareProductRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull ViewSrlRvBinding viewSrlRv) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.viewSrlRv = viewSrlRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHardwareProductRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHardwareProductRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the result is the layout root itself; when a parent is given it only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.activity_hardware_product_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHardwareProductRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The header is looked up before the list area, so if both are absent, only the header's id is
    // reported.
    missingId: {
      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.view_srl_rv;
      View viewSrlRv = rootView.findViewById(id);
      if (viewSrlRv == null) {
        break missingId;
      }
      // Both fields are nested bindings, so this screen itself holds no plain widget references.
      ViewSrlRvBinding binding_viewSrlRv = ViewSrlRvBinding.bind(viewSrlRv);

      return new ActivityHardwareProductRecordsBinding((LinearLayout) rootView,
          binding_layoutHeaderTitle, binding_viewSrlRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
