/*
 * Holds typed references to the root and ten child views of the view_home_bottom_btn layout, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, which is also
 * the entry point when the layout was inflated elsewhere. bind looks up each child by id in a
 * fixed order and reaches the private constructor only once all ten are found. The root must be a
 * ConstraintLayout, because bind casts it, and getRoot hands back that same instance for attaching
 * to a window or parent.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewHomeBottomBtnBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMonthCard;

  @NonNull
  public final CardView cvTicket;

  @NonNull
  public final ImageView ivBaiduLogo;

  @NonNull
  public final ImageView ivDailyLogin;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvHomeTicketExpire;

  @NonNull
  public final TextView tvMapNormal;

  @NonNull
  public final TextView tvMapSatellite;

  @NonNull
  public final TextView tvMonthCard;

  @NonNull
  public final TextView tvTicket;

  /**
   * Private so bind is the only way to build an instance, which means every public field has
   * passed a null check before it is stored.
   */
  private ViewHomeBottomBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMonthCard, @NonNull CardView cvTicket, @NonNull ImageView ivBaiduLogo,
      @NonNull ImageView ivDailyLogin, @NonNull ImageView ivShare,
      @NonNull TextView tvHomeTicketExpire, @NonNull TextView tvMapNormal,
      @NonNull TextView tvMapSatellite, @NonNull TextView tvMonthCard, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.cvMonthCard = cvMonthCard;
    this.cvTicket = cvTicket;
    this.ivBaiduLogo = ivBaiduLogo;
    this.ivDailyLogin = ivDailyLogin;
    this.ivShare = ivShare;
    this.tvHomeTicketExpire = tvHomeTicketExpire;
    this.tvMapNormal = tvMapNormal;
    this.tvMapSatellite = tvMapSatellite;
    this.tvMonthCard = tvMonthCard;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params; attaching
    // happens in the next step under the caller's flag, and when attachToParent is true a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.view_home_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBottomBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the labelled break leaves id naming exactly the
      // view that came back null; e.g. with cv_month_card present and cv_ticket absent, id ends as
      // R.id.cv_ticket and the message names it.
      id = R.id.cv_month_card;
      CardView cvMonthCard = rootView.findViewById(R.id.cv_month_card);
      if (cvMonthCard == null) {
        break missingId;
      }

      id = R.id.cv_ticket;
      CardView cvTicket = rootView.findViewById(R.id.cv_ticket);
      if (cvTicket == null) {
        break missingId;
      }

      id = R.id.iv_baidu_logo;
      ImageView ivBaiduLogo = rootView.findViewById(R.id.iv_baidu_logo);
      if (ivBaiduLogo == null) {
        break missingId;
      }

      id = R.id.iv_daily_login;
      ImageView ivDailyLogin = rootView.findViewById(R.id.iv_daily_login);
      if (ivDailyLogin == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_home_ticket_expire;
      TextView tvHomeTicketExpire = rootView.findViewById(R.id.tv_home_ticket_expire);
      if (tvHomeTicketExpire == null) {
        break missingId;
      }

      id = R.id.tv_map_normal;
      TextView tvMapNormal = rootView.findViewById(R.id.tv_map_normal);
      if (tvMapNormal == null) {
        break missingId;
      }

      id = R.id.tv_map_satellite;
      TextView tvMapSatellite = rootView.findViewById(R.id.tv_map_satellite);
      if (tvMapSatellite == null) {
        break missingId;
      }

      id = R.id.tv_month_card;
      TextView tvMonthCard = rootView.findViewById(R.id.tv_month_card);
      if (tvMonthCard == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = rootView.findViewById(R.id.tv_ticket);
      if (tvTicket == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ViewHomeBottomBtnBinding((ConstraintLayout) rootView, cvMonthCard, cvTicket,
          ivBaiduLogo, ivDailyLogin, ivShare, tvHomeTicketExpire, tvMapNormal, tvMapSatellite,
          tvMonthCard, tvTicket);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
