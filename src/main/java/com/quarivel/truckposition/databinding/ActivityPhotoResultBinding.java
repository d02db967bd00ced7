/*
 * Binds the activity_photo_result layout into an object with one final field per required view,
 * including a nested header binding. inflate creates the root view, optionally adds it to a
 * parent, and hands it to bind. bind checks eleven view ids plus the header include one by one and
 * builds the binding only when all of them are present. Otherwise it throws a NullPointerException
 * whose message gives the resource name of the first missing view.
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

public final class ActivityPhotoResultBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this layout's top element must be a LinearLayout.
   * getRoot returns that same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBottomImg;

  @NonNull
  public final ImageView ivTest;

  /**
   * This field is built by LayoutHeaderTitleBinding.bind from the include's root, so header views
   * are reached through it.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  private ActivityPhotoResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBottomImg, @NonNull ImageView ivTest,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llImg,
      @NonNull LinearLayout llSave, @NonNull TextView tvDate, @NonNull TextView tvLocation,
      @NonNull TextView tvReturn, @NonNull TextView tvShare, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBottomImg = ivBottomImg;
    this.ivTest = ivTest;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llImg = llImg;
    this.llSave = llSave;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvReturn = tvReturn;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attach is false here. The optional addView
    // below does the attaching, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_photo_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All view checks happen in bind, so both inflate overloads can throw the same missing-view
    // exception.
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoResultBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the error message.
    int id;
    missingId: {
      // This is the first lookup. If iv is absent, the break happens at once with id set to
      // R.id.iv, and no later view is searched.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBottomImg;
      ImageView ivBottomImg = rootView.findViewById(id);
      if (ivBottomImg == null) {
        break missingId;
      }

      id = R.id.ivTest;
      ImageView ivTest = rootView.findViewById(id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The header binding is built immediately after its root is found and before the remaining
      // lookups. If a later view is missing, the binding is simply dropped with the exception.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.llImg;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Constructor arguments must stay in the constructor's order. Swapping two arguments of the
      // same type, such as tvDate and tvTime, would still compile but would bind each field to the
      // wrong view.
      return new ActivityPhotoResultBinding((LinearLayout) rootView, iv, ivBottomImg, ivTest,
          binding_layoutHeaderTitle, llImg, llSave, tvDate, tvLocation, tvReturn, tvShare, tvTime);
    }
    // The message takes the form "Missing required view with ID: " followed by a package:id/entry
    // name, for example one ending in id/tvShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
