/*
 * Binds the activity_create_order layout, turning its payment, product, VIP discount, coupon,
 * present-list and total views into typed final fields. inflate builds the view tree and passes
 * the root to bind. bind looks up each required child in declaration order, wraps the header
 * include in its own binding, and reuses the root itself as llRoot. The instance is built only
 * after every lookup succeeds. The first missing child stops the sequence, and its resource name
 * goes into a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

/**
 * Holds four image views, seven linear layouts counting llRoot, one RecyclerView, fourteen text
 * views and the header binding, all non-null once constructed.
 */
public final class ActivityCreateOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same LinearLayout as llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivProductLogo;

  @NonNull
  public final ImageView ivSelectAddMonthVip;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llAddPurchaseInfo;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llPresent;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llVipDiscount;

  @NonNull
  public final LinearLayout llWeChat;

  /**
   * Only the reference is bound here; no adapter or layout manager is set by this class, so the
   * owning screen must supply them.
   */
  @NonNull
  public final RecyclerView rvPresent;

  @NonNull
  public final TextView tvCouponText;

  @NonNull
  public final TextView tvMonthVipDiscountPrice;

  @NonNull
  public final TextView tvMonthVipGoodsFreeTickets;

  @NonNull
  public final TextView tvMonthVipGoodsName;

  @NonNull
  public final TextView tvMonthVipGoodsPrice;

  @NonNull
  public final TextView tvMsMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShowPrice;

  @NonNull
  public final TextView tvShowTotal;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvVipDiscountName;

  @NonNull
  public final TextView tvVipDiscountPrice;

  /**
   * Parameters follow field order, and bind passes the root twice: once as rootView and once as
   * llRoot.
   */
  private ActivityCreateOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivProductLogo, @NonNull ImageView ivSelectAddMonthVip,
      @NonNull ImageView ivWechat, @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull LinearLayout llAddPurchaseInfo, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llPresent,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llVipDiscount,
      @NonNull LinearLayout llWeChat, @NonNull RecyclerView rvPresent,
      @NonNull TextView tvCouponText, @NonNull TextView tvMonthVipDiscountPrice,
      @NonNull TextView tvMonthVipGoodsFreeTickets, @NonNull TextView tvMonthVipGoodsName,
      @NonNull TextView tvMonthVipGoodsPrice, @NonNull TextView tvMsMsg, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvShowPrice,
      @NonNull TextView tvShowTotal, @NonNull TextView tvToPay, @NonNull TextView tvVipDiscountName,
      @NonNull TextView tvVipDiscountPrice) {
    this.rootView = rootView;
    this.ivAlipay = ivAlipay;
    this.ivProductLogo = ivProductLogo;
    this.ivSelectAddMonthVip = ivSelectAddMonthVip;
    this.ivWechat = ivWechat;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llAddPurchaseInfo = llAddPurchaseInfo;
    this.llAlipay = llAlipay;
    this.llCoupon = llCoupon;
    this.llPresent = llPresent;
    this.llRoot = llRoot;
    this.llVipDiscount = llVipDiscount;
    this.llWeChat = llWeChat;
    this.rvPresent = rvPresent;
    this.tvCouponText = tvCouponText;
    this.tvMonthVipDiscountPrice = tvMonthVipDiscountPrice;
    this.tvMonthVipGoodsFreeTickets = tvMonthVipGoodsFreeTickets;
    this.tvMonthVipGoodsName = tvMonthVipGoodsName;
    this.tvMonthVipGoodsPrice = tvMonthVipGoodsPrice;
    this.tvMsMsg = tvMsMsg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvShowPrice = tvShowPrice;
    this.tvShowTotal = tvShowTotal;
    this.tvToPay = tvToPay;
    this.tvVipDiscountName = tvVipDiscountName;
    this.tvVipDiscountPrice = tvVipDiscountPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent to
    // receive the root.
    View root = inflater.inflate(R.layout.activity_create_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so when several views are missing only the earliest is
    // reported, for example ivAlipay before tvToPay.
    missingId: {
      id = R.id.ivAlipay;
      ImageView ivAlipay = rootView.findViewById(R.id.ivAlipay);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.ivProductLogo;
      ImageView ivProductLogo = rootView.findViewById(R.id.ivProductLogo);
      if (ivProductLogo == null) {
        break missingId;
      }

      id = R.id.ivSelectAddMonthVip;
      ImageView ivSelectAddMonthVip = rootView.findViewById(R.id.ivSelectAddMonthVip);
      if (ivSelectAddMonthVip == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = rootView.findViewById(R.id.ivWechat);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(R.id.layout_header_title);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The include is found as a plain View, then wrapped so its children are reachable through
      // layoutHeaderTitle.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.llAddPurchaseInfo;
      LinearLayout llAddPurchaseInfo = rootView.findViewById(R.id.llAddPurchaseInfo);
      if (llAddPurchaseInfo == null) {
        break missingId;
      }

      id = R.id.llAlipay;
      LinearLayout llAlipay = rootView.findViewById(R.id.llAlipay);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = rootView.findViewById(R.id.llCoupon);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llPresent;
      LinearLayout llPresent = rootView.findViewById(R.id.llPresent);
      if (llPresent == null) {
        break missingId;
      }

      // There is no lookup here and id is not updated, because llRoot is the root itself and
      // cannot be missing; id still holds the llPresent value, but nothing breaks before the next
      // reassignment. The cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llVipDiscount;
      LinearLayout llVipDiscount = rootView.findViewById(R.id.llVipDiscount);
      if (llVipDiscount == null) {
        break missingId;
      }

      id = R.id.llWeChat;
      LinearLayout llWeChat = rootView.findViewById(R.id.llWeChat);
      if (llWeChat == null) {
        break missingId;
      }

      id = R.id.rvPresent;
      // findViewById infers its return type from the variable, so a view with this id but a
      // different class throws ClassCastException here rather than giving null.
      RecyclerView rvPresent = rootView.findViewById(R.id.rvPresent);
      if (rvPresent == null) {
        break missingId;
      }

      id = R.id.tvCouponText;
      TextView tvCouponText = rootView.findViewById(R.id.tvCouponText);
      if (tvCouponText == null) {
        break missingId;
      }

      id = R.id.tvMonthVipDiscountPrice;
      TextView tvMonthVipDiscountPrice = rootView.findViewById(R.id.tvMonthVipDiscountPrice);
      if (tvMonthVipDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvMonthVipGoodsFreeTickets;
      TextView tvMonthVipGoodsFreeTickets = rootView.findViewById(R.id.tvMonthVipGoodsFreeTickets);
      if (tvMonthVipGoodsFreeTickets == null) {
        break missingId;
      }

      id = R.id.tvMonthVipGoodsName;
      TextView tvMonthVipGoodsName = rootView.findViewById(R.id.tvMonthVipGoodsName);
      if (tvMonthVipGoodsName == null) {
        break missingId;
      }

      id = R.id.tvMonthVipGoodsPrice;
      TextView tvMonthVipGoodsPrice = rootView.findViewById(R.id.tvMonthVipGoodsPrice);
      if (tvMonthVipGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvMsMsg;
      TextView tvMsMsg = rootView.findViewById(R.id.tvMsMsg);
      if (tvMsMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(R.id.tvNum);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShowPrice;
      TextView tvShowPrice = rootView.findViewById(R.id.tvShowPrice);
      if (tvShowPrice == null) {
        break missingId;
      }

      id = R.id.tvShowTotal;
      TextView tvShowTotal = rootView.findViewById(R.id.tvShowTotal);
      if (tvShowTotal == null) {
        break missingId;
      }

      id = R.id.tvToPay;
      TextView tvToPay = rootView.findViewById(R.id.tvToPay);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tvVipDiscountName;
      TextView tvVipDiscountName = rootView.findViewById(R.id.tvVipDiscountName);
      if (tvVipDiscountName == null) {
        break missingId;
      }

      id = R.id.tvVipDiscountPrice;
      TextView tvVipDiscountPrice = rootView.findViewById(R.id.tvVipDiscountPrice);
      if (tvVipDiscountPrice == null) {
        break missingId;
      }

      // Both the cast root and llRoot are passed, matching the constructor's rootView and llRoot
      // parameters.
      return new ActivityCreateOrderBinding((LinearLayout) rootView, ivAlipay, ivProductLogo,
          ivSelectAddMonthVip, ivWechat, binding_layoutHeaderTitle, llAddPurchaseInfo, llAlipay,
          llCoupon, llPresent, llRoot, llVipDiscount, llWeChat, rvPresent, tvCouponText,
          tvMonthVipDiscountPrice, tvMonthVipGoodsFreeTickets, tvMonthVipGoodsName,
          tvMonthVipGoodsPrice, tvMsMsg, tvName, tvNum, tvPrice, tvShowPrice, tvShowTotal, tvToPay,
          tvVipDiscountName, tvVipDiscountPrice);
    }
    // Reached only through a break; getResourceName turns the int id left in id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
