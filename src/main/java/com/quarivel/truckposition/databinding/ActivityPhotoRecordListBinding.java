/*
 * Binds the activity_photo_record_list layout into one object whose public final fields hold each
 * view it needs. Both inflate overloads end in bind. bind looks up the required views in the
 * root's tree in a fixed order and fills the included header through
 * LayoutHeaderTitleBinding.bind. At the first view it cannot find, it throws a
 * NullPointerException that names that view. The constructor is private, so once an instance is
 * returned, every field is non-null.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.quarivel.truckposition.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPhotoRecordListBinding implements ViewBinding {
  /**
   * This field is reached only through getRoot. bind casts the root to FrameLayout, so a layout
   * with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnTakePhone;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView ivClose;

  /**
   * This field holds a nested binding, not a raw view, so the header's child views are reached as
   * that binding's own fields.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final MapView mv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final View vMask;

  private ActivityPhotoRecordListBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnTakePhone, @NonNull FrameLayout flMap, @NonNull ImageView ivClose,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llEmptyView,
      @NonNull MapView mv, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull View vMask) {
    this.rootView = rootView;
    this.btnTakePhone = btnTakePhone;
    this.flMap = flMap;
    this.ivClose = ivClose;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llEmptyView = llEmptyView;
    this.mv = mv;
    this.rv = rv;
    this.srl = srl;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and stays detached, so
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout attributes become layout params.
    // Attaching is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_photo_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoRecordListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the error message.
    int id;
    missingId: {
      // Each step writes id before its lookup. If btnTakePhone exists but flMap does not, the
      // break leaves id at R.id.flMap, and the message names flMap.
      id = R.id.btnTakePhone;
      Button btnTakePhone = rootView.findViewById(id);
      if (btnTakePhone == null) {
        break missingId;
      }

      id = R.id.flMap;
      FrameLayout flMap = rootView.findViewById(id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // This runs only after the include's root is found, and it fills the nested binding from
      // inside that root.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.mv;
      MapView mv = rootView.findViewById(id);
      if (mv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.vMask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      return new ActivityPhotoRecordListBinding((FrameLayout) rootView, btnTakePhone, flMap,
          ivClose, binding_layoutHeaderTitle, llEmptyView, mv, rv, srl, vMask);
    }
    // getResourceName turns the int into a name of the form package:id/entry. For example, the
    // name ends in id/vMask when only vMask is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
