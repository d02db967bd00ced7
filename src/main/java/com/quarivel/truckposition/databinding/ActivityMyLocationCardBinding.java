/*
 * Binds the activity_my_location_card layout, whose LinearLayout root holds a FrameLayout, an
 * included header, three LinearLayouts, two TextViews and two plain Views, each exposed as a final
 * field. Both inflate overloads inflate the layout and pass it to bind. Bind searches the tree for
 * the nine children by id in declaration order and builds the binding only after all of them are
 * found. Fields are set once in the constructor and never reassigned, so an instance stays tied to
 * the tree it was bound to.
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

public final class ActivityMyLocationCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llFuzzy;

  @NonNull
  public final LinearLayout llPrecise;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final TextView tvFuzzy;

  @NonNull
  public final TextView tvPrecise;

  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View vFuzzy;

  @NonNull
  public final View vPrecise;

  private ActivityMyLocationCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llFuzzy,
      @NonNull LinearLayout llPrecise, @NonNull LinearLayout llSwitch, @NonNull TextView tvFuzzy,
      @NonNull TextView tvPrecise, @NonNull View vFuzzy, @NonNull View vPrecise) {
    this.rootView = rootView;
    this.fl = fl;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llFuzzy = llFuzzy;
    this.llPrecise = llPrecise;
    this.llSwitch = llSwitch;
    this.tvFuzzy = tvFuzzy;
    this.tvPrecise = tvPrecise;
    this.vFuzzy = vFuzzy;
    this.vPrecise = vPrecise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLocationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLocationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below so that bind always
    // receives the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_my_location_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLocationCardBinding bind(@NonNull View rootView) {
    // On the first missing view, the block is left with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      // Lookups after this one run only when the header exists; if fl is present but the header is
      // missing, the error names layout_header_title.
      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.llFuzzy;
      LinearLayout llFuzzy = rootView.findViewById(id);
      if (llFuzzy == null) {
        break missingId;
      }

      id = R.id.llPrecise;
      LinearLayout llPrecise = rootView.findViewById(id);
      if (llPrecise == null) {
        break missingId;
      }

      id = R.id.llSwitch;
      LinearLayout llSwitch = rootView.findViewById(id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.tvFuzzy;
      TextView tvFuzzy = rootView.findViewById(id);
      if (tvFuzzy == null) {
        break missingId;
      }

      id = R.id.tvPrecise;
      TextView tvPrecise = rootView.findViewById(id);
      if (tvPrecise == null) {
        break missingId;
      }

      id = R.id.vFuzzy;
      View vFuzzy = rootView.findViewById(id);
      if (vFuzzy == null) {
        break missingId;
      }

      id = R.id.vPrecise;
      View vPrecise = rootView.findViewById(id);
      if (vPrecise == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast to LinearLayout, which
      // fails with ClassCastException if the layout's root is another type.
      return new ActivityMyLocationCardBinding((LinearLayout) rootView, fl, binding_layoutHeaderTitle,
          llFuzzy, llPrecise, llSwitch, tvFuzzy, tvPrecise, vFuzzy, vPrecise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking vPrecise leaves id at R.id.vPrecise, and the message ends with
    // the name that getResourceName returns, of the form package:id/vPrecise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
