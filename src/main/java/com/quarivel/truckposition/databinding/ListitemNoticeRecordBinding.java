/*
 * Binds the views of a listitem_notice_record row: the ivHasRead image, four text views and a view
 * named view. Callers reach an instance either by inflating the layout or by handing an existing
 * root to bind. bind checks all six ids in turn and only then calls the private constructor.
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

public final class ListitemNoticeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHasRead;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToDetail;

  @NonNull
  public final View view;

  private ListitemNoticeRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHasRead,
      @NonNull TextView tvCreateTime, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvToDetail, @NonNull View view) {
    this.rootView = rootView;
    this.ivHasRead = ivHasRead;
    this.tvCreateTime = tvCreateTime;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvToDetail = tvToDetail;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNoticeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNoticeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_notice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNoticeRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a lookup returns null, the break leaves id holding
    // the first missing view's id, and the code after the block turns it into a resource name for
    // the exception message.
    missingId: {
      id = R.id.ivHasRead;
      ImageView ivHasRead = rootView.findViewById(id);
      if (ivHasRead == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The field tvToDetail is filled from the id tv_to_detail, not tvToDetail. Search the layout
      // XML by that id name when changing this row.
      id = R.id.tv_to_detail;
      TextView tvToDetail = rootView.findViewById(id);
      if (tvToDetail == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another type throws
      // ClassCastException here, even when all six children were found.
      return new ListitemNoticeRecordBinding((LinearLayout) rootView, ivHasRead, tvCreateTime,
          tvSubtitle, tvTitle, tvToDetail, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
