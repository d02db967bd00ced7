/*
 * Gives typed access to the views of the listitem_dialog_free_ticket layout. Both inflate
 * overloads create the layout and pass its root to bind. bind finds six required child views by id
 * and stores them, with the root, in final fields through the private constructor. If a view is
 * missing, bind throws, so callers only ever get a fully populated instance.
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

public final class ListitemDialogFreeTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOpt;

  @NonNull
  public final TextView tvSendTicketTitle;

  private ListitemDialogFreeTicketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull TextView tvEndTime,
      @NonNull TextView tvOpt, @NonNull TextView tvSendTicketTitle) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvEndTime = tvEndTime;
    this.tvOpt = tvOpt;
    this.tvSendTicketTitle = tvSendTicketTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDialogFreeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDialogFreeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets a non-null parent supply layout params
    // for the root. It also returns the inflated root rather than the parent, which is the view
    // bind must receive; attaching happens separately below.
    View root = inflater.inflate(R.layout.listitem_dialog_free_ticket, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDialogFreeTicketBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_opt;
      TextView tvOpt = rootView.findViewById(id);
      if (tvOpt == null) {
        break missingId;
      }

      id = R.id.tv_sendTicketTitle;
      TextView tvSendTicketTitle = rootView.findViewById(id);
      if (tvSendTicketTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root class makes this
      // line throw ClassCastException instead of the missing-view error.
      return new ListitemDialogFreeTicketBinding((LinearLayout) rootView, ivType, llLeft, llRight,
          tvEndTime, tvOpt, tvSendTicketTitle);
    }
    // id still holds the lookup that failed. For example, if ll_left is absent, the block breaks
    // with id equal to R.id.ll_left, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
