/*
 * Binds the activity_business_cooperation layout to its header and two text views. inflate creates
 * the tree and passes the root to bind. bind looks up layout_header_title, tv_copy and tv_website
 * in order, wraps the header in a LayoutHeaderTitleBinding, and builds the instance. The first
 * missing id aborts binding with an exception naming it.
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

public final class ActivityBusinessCooperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the snake-case id layout_header_title, then wrapped by LayoutHeaderTitleBinding.bind.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvWebsite;

  private ActivityBusinessCooperationBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull TextView tvCopy,
      @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.tvCopy = tvCopy;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_business_cooperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCooperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run header first, then tv_copy, then tv_website. If tv_copy and tv_website are both
    // missing, only tv_copy is named.
    missingId: {
      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // Built before tv_copy is looked up, so anything this call throws ends bind before the text
      // views are checked.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView tvWebsite = rootView.findViewById(id);
      if (tvWebsite == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all three lookups succeed.
      return new ActivityBusinessCooperationBinding((LinearLayout) rootView,
          binding_layoutHeaderTitle, tvCopy, tvWebsite);
    }
    // getResourceName turns the numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
