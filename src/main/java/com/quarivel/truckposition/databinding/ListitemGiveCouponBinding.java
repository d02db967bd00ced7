/*
 * Binds the give-coupon list item layout, a LinearLayout root holding a nested LinearLayout and
 * six TextViews, to final fields. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child once and returns a binding only when all are found; otherwise it
 * throws, naming the first absent id. The private constructor just stores those results.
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

public final class ListitemGiveCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSendTicketTitle;

  @NonNull
  public final TextView tvVariables;

  @NonNull
  public final TextView tvX;

  private ListitemGiveCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDiscount, @NonNull TextView tvEndTime, @NonNull TextView tvLabel,
      @NonNull TextView tvRecharge, @NonNull TextView tvSendTicketTitle,
      @NonNull TextView tvVariables, @NonNull TextView tvX) {
    this.rootView = rootView;
    this.llDiscount = llDiscount;
    this.tvEndTime = tvEndTime;
    this.tvLabel = tvLabel;
    this.tvRecharge = tvRecharge;
    this.tvSendTicketTitle = tvSendTicketTitle;
    this.tvVariables = tvVariables;
    this.tvX = tvX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemGiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach. The root gets no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemGiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so parent only supplies layout params and the returned view is the
    // item root. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.listitem_give_coupon, parent, false);
    // parent is dereferenced when attachToParent is true, so a null parent is valid only with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemGiveCouponBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // The lookup order fixes which id is reported. If tvLabel and tvX are both absent, the
    // exception names tvLabel because it is searched first.
    missingId: {
      id = R.id.llDiscount;
      LinearLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvSendTicketTitle;
      TextView tvSendTicketTitle = rootView.findViewById(id);
      if (tvSendTicketTitle == null) {
        break missingId;
      }

      id = R.id.tvVariables;
      TextView tvVariables = rootView.findViewById(id);
      if (tvVariables == null) {
        break missingId;
      }

      id = R.id.tvX;
      TextView tvX = rootView.findViewById(id);
      if (tvX == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another class fails here with
      // ClassCastException.
      return new ListitemGiveCouponBinding((LinearLayout) rootView, llDiscount, tvEndTime, tvLabel,
          tvRecharge, tvSendTicketTitle, tvVariables, tvX);
    }
    // Reached only through a break. The resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
