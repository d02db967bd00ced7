/*
 * Binds the view_activity_enter layout to typed fields; its LinearLayout root is also exposed as
 * llActivityEnter. inflate builds the view tree and calls bind. bind finds each child by id in a
 * fixed order and wraps the two countdown views in nested LayoutExpireCountDownBinding objects.
 * The private constructor receives the references only when every lookup succeeds; the first
 * missing id ends bind with a NullPointerException naming it.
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

public final class ViewActivityEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view, so callers reach the countdown's inner views
   * through it; bind builds it from the view under R.id.couponCountDown.
   */
  @NonNull
  public final LayoutExpireCountDownBinding couponCountDown;

  @NonNull
  public final ImageView ivSubscribeGzh;

  /**
   * Same object that getRoot returns, since bind assigns the root to it instead of searching by
   * id.
   */
  @NonNull
  public final LinearLayout llActivityEnter;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llFirstRecharge;

  @NonNull
  public final LinearLayout llMonthCard;

  @NonNull
  public final LinearLayout llNoTicket;

  @NonNull
  public final LayoutExpireCountDownBinding noTicketCountDown;

  @NonNull
  public final TextView tvCenterNoTicket;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLeftNoTicket;

  @NonNull
  public final TextView tvRightNoTicket;

  @NonNull
  public final TextView tvVnoMonthCard;

  /**
   * Private; receives references that bind has already found and stores them unchanged.
   */
  private ViewActivityEnterBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutExpireCountDownBinding couponCountDown, @NonNull ImageView ivSubscribeGzh,
      @NonNull LinearLayout llActivityEnter, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llFirstRecharge, @NonNull LinearLayout llMonthCard,
      @NonNull LinearLayout llNoTicket, @NonNull LayoutExpireCountDownBinding noTicketCountDown,
      @NonNull TextView tvCenterNoTicket, @NonNull TextView tvDiscount,
      @NonNull TextView tvLeftNoTicket, @NonNull TextView tvRightNoTicket,
      @NonNull TextView tvVnoMonthCard) {
    this.rootView = rootView;
    this.couponCountDown = couponCountDown;
    this.ivSubscribeGzh = ivSubscribeGzh;
    this.llActivityEnter = llActivityEnter;
    this.llCoupon = llCoupon;
    this.llFirstRecharge = llFirstRecharge;
    this.llMonthCard = llMonthCard;
    this.llNoTicket = llNoTicket;
    this.noTicketCountDown = noTicketCountDown;
    this.tvCenterNoTicket = tvCenterNoTicket;
    this.tvDiscount = tvDiscount;
    this.tvLeftNoTicket = tvLeftNoTicket;
    this.tvRightNoTicket = tvRightNoTicket;
    this.tvVnoMonthCard = tvVnoMonthCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ViewActivityEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below. A null parent with
    // attachToParent set to true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_activity_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityEnterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in this order and stop at the first missing view, so only that id reaches the
    // error message.
    missingId: {
      id = R.id.couponCountDown;
      View couponCountDown = rootView.findViewById(id);
      if (couponCountDown == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the later lookups, so
      // anything LayoutExpireCountDownBinding.bind throws surfaces ahead of a later missing id.
      LayoutExpireCountDownBinding binding_couponCountDown = LayoutExpireCountDownBinding.bind(couponCountDown);

      id = R.id.ivSubscribeGzh;
      ImageView ivSubscribeGzh = rootView.findViewById(id);
      if (ivSubscribeGzh == null) {
        break missingId;
      }

      // No lookup for llActivityEnter: the root itself is used. The cast throws ClassCastException
      // if bind is given a view that is not a LinearLayout.
      LinearLayout llActivityEnter = (LinearLayout) rootView;

      id = R.id.llCoupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llFirstRecharge;
      LinearLayout llFirstRecharge = rootView.findViewById(id);
      if (llFirstRecharge == null) {
        break missingId;
      }

      id = R.id.llMonthCard;
      LinearLayout llMonthCard = rootView.findViewById(id);
      if (llMonthCard == null) {
        break missingId;
      }

      id = R.id.llNoTicket;
      LinearLayout llNoTicket = rootView.findViewById(id);
      if (llNoTicket == null) {
        break missingId;
      }

      id = R.id.noTicketCountDown;
      View noTicketCountDown = rootView.findViewById(id);
      if (noTicketCountDown == null) {
        break missingId;
      }
      // Built the same way as couponCountDown; the two fields hold separate nested bindings over
      // different views.
      LayoutExpireCountDownBinding binding_noTicketCountDown = LayoutExpireCountDownBinding.bind(noTicketCountDown);

      id = R.id.tvCenterNoTicket;
      TextView tvCenterNoTicket = rootView.findViewById(id);
      if (tvCenterNoTicket == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvLeftNoTicket;
      TextView tvLeftNoTicket = rootView.findViewById(id);
      if (tvLeftNoTicket == null) {
        break missingId;
      }

      id = R.id.tvRightNoTicket;
      TextView tvRightNoTicket = rootView.findViewById(id);
      if (tvRightNoTicket == null) {
        break missingId;
      }

      id = R.id.tvVnoMonthCard;
      TextView tvVnoMonthCard = rootView.findViewById(id);
      if (tvVnoMonthCard == null) {
        break missingId;
      }

      return new ViewActivityEnterBinding((LinearLayout) rootView, binding_couponCountDown,
          ivSubscribeGzh, llActivityEnter, llCoupon, llFirstRecharge, llMonthCard, llNoTicket,
          binding_noTicketCountDown, tvCenterNoTicket, tvDiscount, tvLeftNoTicket, tvRightNoTicket,
          tvVnoMonthCard);
    }
    // getResourceName converts the int id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
