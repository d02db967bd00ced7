/*
 * Keeps typed references to the activity_about views: a header-title include and two text views
 * under a LinearLayout root. Both inflate methods end in bind, which looks up every required id
 * and throws a NullPointerException naming the first one it cannot find. An existing view can also
 * be handed straight to bind.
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

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a layout whose top element
   * is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The header include is wrapped in its own binding, so its inner views are reached through this
   * field.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull TextView tvName,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching happens
    // separately below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the include is missing, the error names layout_header_title before tvName or tvVersion
      // are checked.
      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, binding_layoutHeaderTitle, tvName,
          tvVersion);
    }
    // id still holds the lookup that failed, so the message shows that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
