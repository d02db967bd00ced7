/*
 * Holds typed references to the views of the home screen layout, so callers reach each view
 * through a field instead of looking it up by id. Both inflate overloads build the view tree from
 * R.layout.fragment_home and hand its root to bind. bind looks up every required id in a fixed
 * order, uses the root itself as a CoordinatorLayout, and passes the results to the private
 * constructor. A view absent from the tree stops bind with a NullPointerException naming that id,
 * so any instance that is returned has every field set. The object keeps no state beyond these
 * final references.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quarivel.truckposition.R;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, because the constructor is private, and the object never changes
 * after it is built.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root is private and read through getRoot. It is the same object as the public cl field,
   * because bind takes cl from the root itself rather than searching for it by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Banner bCommonBanner;

  @NonNull
  public final Banner bTopBanner;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final CardView cvTicket;

  @NonNull
  public final FrameLayout flLocation;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivBottomBanner;

  @NonNull
  public final ImageView ivCompanyService;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPointShopEnter;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWelfareCenterEnter;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomBanner;

  @NonNull
  public final LinearLayout llLocationFreeQueryTimes;

  @NonNull
  public final LinearLayout llModule;

  @NonNull
  public final LinearLayout llRewardReceived;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTicketReminder;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RecyclerView rvHomeModule;

  @NonNull
  public final TextView tvFuzzy;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLocationFreeQueryTimes;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTicketReminder;

  @NonNull
  public final View v;

  @NonNull
  public final View vHomeSearchBottom;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRewardReceived;

  @NonNull
  public final View vRight;

  @NonNull
  public final ViewPager2 vpHomeModule;

  /**
   * Only stores the views it is given and makes no null checks of its own, so the NonNull
   * guarantee on every field rests on bind being its only caller.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner bCommonBanner,
      @NonNull Banner bTopBanner, @NonNull CoordinatorLayout cl, @NonNull CardView cvTicket,
      @NonNull FrameLayout flLocation, @NonNull ImageView ivActivity,
      @NonNull ImageView ivBottomBanner, @NonNull ImageView ivCompanyService,
      @NonNull ImageView ivLeft, @NonNull ImageView ivPointShopEnter, @NonNull ImageView ivRight,
      @NonNull ImageView ivShare, @NonNull ImageView ivWelfareCenterEnter, @NonNull LinearLayout ll,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomBanner,
      @NonNull LinearLayout llLocationFreeQueryTimes, @NonNull LinearLayout llModule,
      @NonNull LinearLayout llRewardReceived, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTicketReminder, @NonNull NestedScrollView nsv,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlRight,
      @NonNull RecyclerView rvHomeModule, @NonNull TextView tvFuzzy, @NonNull TextView tvLeft,
      @NonNull TextView tvLocationFreeQueryTimes, @NonNull TextView tvReward,
      @NonNull TextView tvRight, @NonNull TextView tvTicket, @NonNull TextView tvTicketReminder,
      @NonNull View v, @NonNull View vHomeSearchBottom, @NonNull View vLeft,
      @NonNull View vRewardReceived, @NonNull View vRight, @NonNull ViewPager2 vpHomeModule) {
    this.rootView = rootView;
    this.bCommonBanner = bCommonBanner;
    this.bTopBanner = bTopBanner;
    this.cl = cl;
    this.cvTicket = cvTicket;
    this.flLocation = flLocation;
    this.ivActivity = ivActivity;
    this.ivBottomBanner = ivBottomBanner;
    this.ivCompanyService = ivCompanyService;
    this.ivLeft = ivLeft;
    this.ivPointShopEnter = ivPointShopEnter;
    this.ivRight = ivRight;
    this.ivShare = ivShare;
    this.ivWelfareCenterEnter = ivWelfareCenterEnter;
    this.ll = ll;
    this.llBottom = llBottom;
    this.llBottomBanner = llBottomBanner;
    this.llLocationFreeQueryTimes = llLocationFreeQueryTimes;
    this.llModule = llModule;
    this.llRewardReceived = llRewardReceived;
    this.llSearch = llSearch;
    this.llTicketReminder = llTicketReminder;
    this.nsv = nsv;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rvHomeModule = rvHomeModule;
    this.tvFuzzy = tvFuzzy;
    this.tvLeft = tvLeft;
    this.tvLocationFreeQueryTimes = tvLocationFreeQueryTimes;
    this.tvReward = tvReward;
    this.tvRight = tvRight;
    this.tvTicket = tvTicket;
    this.tvTicketReminder = tvTicketReminder;
    this.v = v;
    this.vHomeSearchBottom = vHomeSearchBottom;
    this.vLeft = vLeft;
    this.vRewardReceived = vRewardReceived;
    this.vRight = vRight;
    this.vpHomeModule = vpHomeModule;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout parameters are not
   * applied from any container, and the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater only so the root's layout parameters can be built from it, always
   * with attachToRoot false. It then adds the root by hand when attachToParent is true. With
   * attachToParent true, parent must not be null, or addView fails with a NullPointerException.
   * The add runs before bind, so if a view is missing the root is already attached when bind
   * throws.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate. rootView must itself be a
   * CoordinatorLayout. findViewById searches rootView and all its descendants, so each required id
   * must appear somewhere beneath it.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a break leaves the labelled block it still holds the
    // id that failed. The block's end is reached only through a break, because the other exit is
    // the return, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.bCommonBanner;
      // Lookups run in this order and stop at the first null; later ids are never searched, so
      // only one missing id is reported even when several are absent. The typed assignment casts
      // the found view, so an id that sits on a widget of another class fails with
      // ClassCastException instead of the missing-view message.
      Banner bCommonBanner = rootView.findViewById(id);
      if (bCommonBanner == null) {
        break missingId;
      }

      id = R.id.bTopBanner;
      Banner bTopBanner = rootView.findViewById(id);
      if (bTopBanner == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no null check applies to cl. A root of another
      // type raises ClassCastException here, after the two banner lookups, so a missing banner is
      // still reported first.
      CoordinatorLayout cl = (CoordinatorLayout) rootView;

      id = R.id.cvTicket;
      CardView cvTicket = rootView.findViewById(id);
      if (cvTicket == null) {
        break missingId;
      }

      id = R.id.flLocation;
      FrameLayout flLocation = rootView.findViewById(id);
      if (flLocation == null) {
        break missingId;
      }

      id = R.id.ivActivity;
      ImageView ivActivity = rootView.findViewById(id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.ivBottomBanner;
      ImageView ivBottomBanner = rootView.findViewById(id);
      if (ivBottomBanner == null) {
        break missingId;
      }

      id = R.id.ivCompanyService;
      ImageView ivCompanyService = rootView.findViewById(id);
      if (ivCompanyService == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivPointShopEnter;
      ImageView ivPointShopEnter = rootView.findViewById(id);
      if (ivPointShopEnter == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // For example, if ivShare is absent, every lookup before it succeeds and id holds
      // R.id.ivShare when the break runs, so the message names ivShare. ivWelfareCenterEnter and
      // every view after it are never looked up.
      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivWelfareCenterEnter;
      ImageView ivWelfareCenterEnter = rootView.findViewById(id);
      if (ivWelfareCenterEnter == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBottomBanner;
      LinearLayout llBottomBanner = rootView.findViewById(id);
      if (llBottomBanner == null) {
        break missingId;
      }

      id = R.id.llLocationFreeQueryTimes;
      LinearLayout llLocationFreeQueryTimes = rootView.findViewById(id);
      if (llLocationFreeQueryTimes == null) {
        break missingId;
      }

      id = R.id.llModule;
      LinearLayout llModule = rootView.findViewById(id);
      if (llModule == null) {
        break missingId;
      }

      id = R.id.llRewardReceived;
      LinearLayout llRewardReceived = rootView.findViewById(id);
      if (llRewardReceived == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llTicketReminder;
      LinearLayout llTicketReminder = rootView.findViewById(id);
      if (llTicketReminder == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rlLeft;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rlRight;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rvHomeModule;
      RecyclerView rvHomeModule = rootView.findViewById(id);
      if (rvHomeModule == null) {
        break missingId;
      }

      id = R.id.tvFuzzy;
      TextView tvFuzzy = rootView.findViewById(id);
      if (tvFuzzy == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvLocationFreeQueryTimes;
      TextView tvLocationFreeQueryTimes = rootView.findViewById(id);
      if (tvLocationFreeQueryTimes == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tvTicketReminder;
      TextView tvTicketReminder = rootView.findViewById(id);
      if (tvTicketReminder == null) {
        break missingId;
      }

      // These five fields use the base View type, so their ids may sit on any kind of widget
      // without a cast failure.
      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      id = R.id.vHomeSearchBottom;
      View vHomeSearchBottom = rootView.findViewById(id);
      if (vHomeSearchBottom == null) {
        break missingId;
      }

      id = R.id.vLeft;
      View vLeft = rootView.findViewById(id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.vRewardReceived;
      View vRewardReceived = rootView.findViewById(id);
      if (vRewardReceived == null) {
        break missingId;
      }

      id = R.id.vRight;
      View vRight = rootView.findViewById(id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.vpHomeModule;
      ViewPager2 vpHomeModule = rootView.findViewById(id);
      if (vpHomeModule == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as cl, which is why getRoot
      // and cl return the same object.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, bCommonBanner, bTopBanner, cl,
          cvTicket, flLocation, ivActivity, ivBottomBanner, ivCompanyService, ivLeft,
          ivPointShopEnter, ivRight, ivShare, ivWelfareCenterEnter, ll, llBottom, llBottomBanner,
          llLocationFreeQueryTimes, llModule, llRewardReceived, llSearch, llTicketReminder, nsv,
          rlLeft, rlRight, rvHomeModule, tvFuzzy, tvLeft, tvLocationFreeQueryTimes, tvReward, tvRight,
          tvTicket, tvTicketReminder, v, vHomeSearchBottom, vLeft, vRewardReceived, vRight,
          vpHomeModule);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in a readable name such as id/ivShare rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in bind catches this, so it propagates to whoever called bind or either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
