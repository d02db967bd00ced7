/*
 * Binds the view_track_introduction layout, a LinearLayout root with one required TextView,
 * tv_close_track_introduction. Both inflate overloads inflate the layout and pass its root to
 * bind. bind throws a NullPointerException if that TextView is absent, so a returned binding
 * always holds both views.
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

public final class ViewTrackIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, since bind casts the same view for both.
   */
  @NonNull
  public final LinearLayout llTrackIntroduction;

  @NonNull
  public final TextView tvCloseTrackIntroduction;

  private ViewTrackIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTrackIntroduction, @NonNull TextView tvCloseTrackIntroduction) {
    this.rootView = rootView;
    this.llTrackIntroduction = llTrackIntroduction;
    this.tvCloseTrackIntroduction = tvCloseTrackIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false returns the layout's own root for bind. The addView call
    // afterwards does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_track_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackIntroductionBinding bind(@NonNull View rootView) {
    // If the root is not a LinearLayout, this throws ClassCastException before the child lookup.
    LinearLayout llTrackIntroduction = (LinearLayout) rootView;
    TextView tvCloseTrackIntroduction = rootView.findViewById(R.id.tv_close_track_introduction);
    if (tvCloseTrackIntroduction != null) {
      return new ViewTrackIntroductionBinding((LinearLayout) rootView, llTrackIntroduction,
          tvCloseTrackIntroduction);
    }
    // Only one child is required, so the reported id is fixed.
    String missingId = rootView.getResources().getResourceName(R.id.tv_close_track_introduction);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
