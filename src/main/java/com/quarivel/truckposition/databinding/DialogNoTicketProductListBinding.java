/*
 * Binds the dialog_no_ticket_product_list layout. Under a LinearLayout root it exposes a
 * FrameLayout, an ImageView, three LinearLayouts and a RecyclerView. inflate builds the tree from
 * the layout resource and hands it to bind, which looks up the six ids in a fixed order. It builds
 * the binding only when each id is found; one absent id stops it with an exception that names that
 * id.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogNoTicketProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDateMsg0;

  @NonNull
  public final LinearLayout llDateMsg1;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rv;

  private DialogNoTicketProductListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivClose, @NonNull LinearLayout llDateMsg0,
      @NonNull LinearLayout llDateMsg1, @NonNull LinearLayout llMore, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivClose = ivClose;
    this.llDateMsg0 = llDateMsg0;
    this.llDateMsg1 = llDateMsg1;
    this.llMore = llMore;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoTicketProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoTicketProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for layout params. The false flag delays attaching, so bind
    // always gets the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.dialog_no_ticket_product_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoTicketProductListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run fl_title, iv_close, ll_date_msg_0, ll_date_msg_1, ll_more, rv. If iv_close
    // and rv were both missing, the message would name iv_close, because the break happens at the
    // first null.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_date_msg_0;
      LinearLayout llDateMsg0 = rootView.findViewById(id);
      if (llDateMsg0 == null) {
        break missingId;
      }

      id = R.id.ll_date_msg_1;
      LinearLayout llDateMsg1 = rootView.findViewById(id);
      if (llDateMsg1 == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast assumes the root of the tree given to bind is a LinearLayout. Any other root type
      // fails with ClassCastException rather than the missing-id exception.
      return new DialogNoTicketProductListBinding((LinearLayout) rootView, flTitle, ivClose,
          llDateMsg0, llDateMsg1, llMore, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
