/*
 * Binds the listitem_record_enter row, giving typed access to its root LinearLayout, two
 * ImageViews ivImage and ivNew, and the tvName text. Construction goes through inflate or bind
 * only, and bind checks all three children so no field is left null.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemRecordEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvName;

  private ListitemRecordEnterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivNew, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivNew = ivNew;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRecordEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRecordEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent non-null the root gets parent's layout parameters even though it is not attached
    // yet; with the one-argument overload parent is null and attachToParent false, so addView is
    // skipped.
    View root = inflater.inflate(R.layout.listitem_record_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRecordEnterBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is ivImage, ivNew, tvName; id is reassigned before each so the thrown
    // message names the first of them that findViewById could not find in the row.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ListitemRecordEnterBinding((LinearLayout) rootView, ivImage, ivNew, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
