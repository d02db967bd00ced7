/*
 * Binds the hardware product detail screen: a banner view, two recycler lists, two text views, and
 * two included sub-layouts. inflate builds the tree and passes its root to bind. bind checks seven
 * ids in declaration order, wraps the included layouts in their own bindings, and constructs the
 * instance only if all seven were found. Otherwise it jumps to an error path that turns the
 * failing id into a resource name and throws.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;
import com.youth.banner.Banner;

public final class ActivityHardwreProductDetailBinding implements ViewBinding {
  /**
   * Returned from getRoot; the cast in bind means the layout's root element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  /**
   * Two separate RecyclerView fields; each needs its own adapter and layout manager set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final RecyclerView rvInstructions;

  @NonNull
  public final TextView tvCopyCustomerWechat;

  @NonNull
  public final TextView tvCustomerWechat;

  /**
   * Nested binding for the included bottom area, so its buttons are reached through this object's
   * fields.
   */
  @NonNull
  public final ViewHardwreProductDetailBottomBinding viewHardwreProductDetailBottom;

  /**
   * Private; instances come only from bind, after every lookup has passed its null check.
   */
  private ActivityHardwreProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull RecyclerView rvFeatures, @NonNull RecyclerView rvInstructions,
      @NonNull TextView tvCopyCustomerWechat, @NonNull TextView tvCustomerWechat,
      @NonNull ViewHardwreProductDetailBottomBinding viewHardwreProductDetailBottom) {
    this.rootView = rootView;
    this.banner = banner;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.rvFeatures = rvFeatures;
    this.rvInstructions = rvInstructions;
    this.tvCopyCustomerWechat = tvCopyCustomerWechat;
    this.tvCustomerWechat = tvCustomerWechat;
    this.viewHardwreProductDetailBottom = viewHardwreProductDetailBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHardwreProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHardwreProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to inflate so that it returns the layout root and not the parent; the
    // optional attach happens in the next step.
    View root = inflater.inflate(R.layout.activity_hardwre_product_detail, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHardwreProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null result at any step breaks here with id unchanged, so the error path knows exactly
    // which lookup failed.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.rv_features;
      RecyclerView rvFeatures = rootView.findViewById(id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.rvInstructions;
      RecyclerView rvInstructions = rootView.findViewById(id);
      if (rvInstructions == null) {
        break missingId;
      }

      id = R.id.tvCopyCustomerWechat;
      TextView tvCopyCustomerWechat = rootView.findViewById(id);
      if (tvCopyCustomerWechat == null) {
        break missingId;
      }

      id = R.id.tvCustomerWechat;
      TextView tvCustomerWechat = rootView.findViewById(id);
      if (tvCustomerWechat == null) {
        break missingId;
      }

      id = R.id.view_hardwre_product_detail_bottom;
      View viewHardwreProductDetailBottom = rootView.findViewById(id);
      if (viewHardwreProductDetailBottom == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind always gets a real view.
      ViewHardwreProductDetailBottomBinding binding_viewHardwreProductDetailBottom = ViewHardwreProductDetailBottomBinding.bind(viewHardwreProductDetailBottom);

      // Reached only when all seven views were found; a non-LinearLayout root fails the cast with
      // ClassCastException.
      return new ActivityHardwreProductDetailBinding((LinearLayout) rootView, banner,
          binding_layoutHeaderTitle, rvFeatures, rvInstructions, tvCopyCustomerWechat,
          tvCustomerWechat, binding_viewHardwreProductDetailBottom);
    }
    // Reports the missing view by resource name, for example "com.quarivel.truckposition:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    // Stops binding with a NullPointerException, so no instance is ever returned with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
