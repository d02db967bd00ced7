/*
 * Binds the dialog_preview layout, a ConstraintLayout root with nine required children: a
 * ViewPager2, a RecyclerView, a close ImageView, an add LinearLayout, four TextViews and a plain
 * View. Both inflate overloads funnel into bind. bind checks the IDs in a fixed order and returns
 * a binding only when all are present. The binding itself only holds the views and sets no state
 * on them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quarivel.truckposition.R;

public final class DialogPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vBottom;

  /**
   * The ViewPager2 found under R.id.vp. Nothing in this class sets an adapter on it or on rv.
   */
  @NonNull
  public final ViewPager2 vp;

  private DialogPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAdd, @NonNull RecyclerView rv, @NonNull TextView tvDelete,
      @NonNull TextView tvIndex, @NonNull TextView tvSize, @NonNull TextView tvSubmit,
      @NonNull View vBottom, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAdd = llAdd;
    this.rv = rv;
    this.tvDelete = tvDelete;
    this.tvIndex = tvIndex;
    this.tvSize = tvSize;
    this.tvSubmit = tvSubmit;
    this.vBottom = vBottom;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the ConstraintLayout root itself, and bind relies on
    // that for its cast.
    View root = inflater.inflate(R.layout.dialog_preview, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is set before each of the nine lookups, so after a break it names the view that was
      // null. A layout without vBottom, for example, reports vBottom and never looks up vp.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all nine lookups, so a missing view is reported
      // before a wrong root type.
      return new DialogPreviewBinding((ConstraintLayout) rootView, ivClose, llAdd, rv, tvDelete,
          tvIndex, tvSize, tvSubmit, vBottom, vp);
    }
    // getResourceName gives the package-qualified name, so the message reads like package:id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
