/*
 * Binds the view_multiple layout to five TextView fields, with its LinearLayout root also serving
 * as llMultiple. The inflate overloads inflate R.layout.view_multiple and pass the root to bind.
 * bind looks up tv_multiple05, tv_multiple1, tv_multiple10, tv_multiple2 and tv_multiple5 in that
 * order and throws a NullPointerException naming the first one missing.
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

public final class ViewMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind casts the root instead of looking this view
   * up.
   */
  @NonNull
  public final LinearLayout llMultiple;

  @NonNull
  public final TextView tvMultiple05;

  @NonNull
  public final TextView tvMultiple1;

  @NonNull
  public final TextView tvMultiple10;

  @NonNull
  public final TextView tvMultiple2;

  @NonNull
  public final TextView tvMultiple5;

  /**
   * Private, so every instance comes from bind with all five text views already found.
   */
  private ViewMultipleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMultiple,
      @NonNull TextView tvMultiple05, @NonNull TextView tvMultiple1, @NonNull TextView tvMultiple10,
      @NonNull TextView tvMultiple2, @NonNull TextView tvMultiple5) {
    this.rootView = rootView;
    this.llMultiple = llMultiple;
    this.tvMultiple05 = tvMultiple05;
    this.tvMultiple1 = tvMultiple1;
    this.tvMultiple10 = tvMultiple10;
    this.tvMultiple2 = tvMultiple2;
    this.tvMultiple5 = tvMultiple5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the layout root and can be cast in bind. A
   * true attachToParent then calls addView, which needs a non-null parent.
   */
  @NonNull
  public static ViewMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultipleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws a ClassCastException
      // before any child lookup runs.
      LinearLayout llMultiple = (LinearLayout) rootView;

      // Each id is stored before its lookup, so that a break leaves the missing one in id.
      id = R.id.tv_multiple05;
      TextView tvMultiple05 = rootView.findViewById(id);
      if (tvMultiple05 == null) {
        break missingId;
      }

      id = R.id.tv_multiple1;
      TextView tvMultiple1 = rootView.findViewById(id);
      if (tvMultiple1 == null) {
        break missingId;
      }

      id = R.id.tv_multiple10;
      TextView tvMultiple10 = rootView.findViewById(id);
      if (tvMultiple10 == null) {
        break missingId;
      }

      id = R.id.tv_multiple2;
      TextView tvMultiple2 = rootView.findViewById(id);
      if (tvMultiple2 == null) {
        break missingId;
      }

      id = R.id.tv_multiple5;
      TextView tvMultiple5 = rootView.findViewById(id);
      if (tvMultiple5 == null) {
        break missingId;
      }

      return new ViewMultipleBinding((LinearLayout) rootView, llMultiple, tvMultiple05, tvMultiple1,
          tvMultiple10, tvMultiple2, tvMultiple5);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
