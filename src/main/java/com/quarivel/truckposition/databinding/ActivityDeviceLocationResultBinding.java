/*
 * Binds the activity_device_location_result layout to typed fields: a share card, a Baidu MapView,
 * and two included layouts, the shared header and a device location info panel. Each included
 * layout is wrapped in its own binding class. inflate builds the view tree and passes it to bind.
 * bind checks each required child in order and throws NullPointerException, naming the id, on the
 * first one missing.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.quarivel.truckposition.R;

public final class ActivityDeviceLocationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvShare;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  /**
   * The map view is only referenced here, and this class forwards no lifecycle calls to it.
   */
  @NonNull
  public final MapView mv;

  /**
   * Typed binding for the included info panel, giving access to its children instead of the bare
   * include root.
   */
  @NonNull
  public final ViewDeviceLocationInfoBinding viewDeviceLocationInfo;

  private ActivityDeviceLocationResultBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvShare, @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull MapView mv, @NonNull ViewDeviceLocationInfoBinding viewDeviceLocationInfo) {
    this.rootView = rootView;
    this.cvShare = cvShare;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.mv = mv;
    this.viewDeviceLocationInfo = viewDeviceLocationInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceLocationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceLocationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_device_location_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceLocationResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvShare;
      CardView cvShare = rootView.findViewById(R.id.cvShare);
      if (cvShare == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(R.id.layout_header_title);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The header include is wrapped as soon as it is found, before the map and info panel are
      // looked up.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.mv;
      MapView mv = rootView.findViewById(R.id.mv);
      if (mv == null) {
        break missingId;
      }

      id = R.id.view_device_location_info;
      View viewDeviceLocationInfo = rootView.findViewById(R.id.view_device_location_info);
      if (viewDeviceLocationInfo == null) {
        break missingId;
      }
      // Like the header, the info include is fetched as a plain View, null-checked, and then
      // wrapped by its own binding's bind method.
      ViewDeviceLocationInfoBinding binding_viewDeviceLocationInfo = ViewDeviceLocationInfoBinding.bind(viewDeviceLocationInfo);

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityDeviceLocationResultBinding((LinearLayout) rootView, cvShare,
          binding_layoutHeaderTitle, mv, binding_viewDeviceLocationInfo);
    }
    // id holds the last id tried, so the message names the first missing view, for example the mv
    // id if the map view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
