/*
 * Binds the view_mine_top layout to typed fields. The inflate overloads inflate
 * R.layout.view_mine_top and pass the root to bind. bind finds each required child by id and
 * either builds the binding or throws a NullPointerException that names the first id it could not
 * find. The root LinearLayout is stored twice, as rootView and as llMineTop, because bind takes
 * llMineTop from the root rather than by lookup. tvNotice is typed as the app's MarqueeTextView,
 * so the view with id tv_notice has to be of that class.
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
import com.quarivel.truckposition.widget.MarqueeTextView;

public final class ViewMineTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llEnterprise;

  /**
   * Always the same object as rootView and as the value getRoot returns.
   */
  @NonNull
  public final LinearLayout llMineTop;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as MarqueeTextView rather than TextView. If the view found under tv_notice were of
   * another class, the assignment in bind would throw a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final MarqueeTextView tvNotice;

  @NonNull
  public final TextView tvSwitchEnterprise;

  @NonNull
  public final TextView tvVipDays;

  /**
   * Private, so only bind creates instances, and only after all its lookups have passed.
   */
  private ViewMineTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivMessage, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llEnterprise, @NonNull LinearLayout llMineTop,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llSetting,
      @NonNull RecyclerView rvVip, @NonNull TextView tvBuyVip, @NonNull TextView tvEnterpriseName,
      @NonNull TextView tvMessageNum, @NonNull TextView tvName, @NonNull MarqueeTextView tvNotice,
      @NonNull TextView tvSwitchEnterprise, @NonNull TextView tvVipDays) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.llEnterprise = llEnterprise;
    this.llMineTop = llMineTop;
    this.llNotice = llNotice;
    this.llSetting = llSetting;
    this.rvVip = rvVip;
    this.tvBuyVip = tvBuyVip;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvMessageNum = tvMessageNum;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvSwitchEnterprise = tvSwitchEnterprise;
    this.tvVipDays = tvVipDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root, and the parent only
   * supplies layout params. A true attachToParent triggers a separate addView, which requires a
   * non-null parent.
   */
  @NonNull
  public static ViewMineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mine_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. It is cast for llMineTop after the first four lookups, so a
   * root of another type throws a ClassCastException partway through the lookups.
   */
  @NonNull
  public static ViewMineTopBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error path can name the missing id.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_enterprise;
      LinearLayout llEnterprise = rootView.findViewById(id);
      if (llEnterprise == null) {
        break missingId;
      }

      // There is no lookup for ll_mine_top: the root itself serves as that view. It cannot be
      // missing, and id is not updated here.
      LinearLayout llMineTop = (LinearLayout) rootView;

      id = R.id.ll_notice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.rv_vip;
      RecyclerView rvVip = rootView.findViewById(id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      TextView tvBuyVip = rootView.findViewById(id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      TextView tvEnterpriseName = rootView.findViewById(id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView tvMessageNum = rootView.findViewById(id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      MarqueeTextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_switch_enterprise;
      TextView tvSwitchEnterprise = rootView.findViewById(id);
      if (tvSwitchEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_vip_days;
      TextView tvVipDays = rootView.findViewById(id);
      if (tvVipDays == null) {
        break missingId;
      }

      return new ViewMineTopBinding((LinearLayout) rootView, ivHead, ivMessage, ivSetting,
          llEnterprise, llMineTop, llNotice, llSetting, rvVip, tvBuyVip, tvEnterpriseName,
          tvMessageNum, tvName, tvNotice, tvSwitchEnterprise, tvVipDays);
    }
    // Reached only through a break. It converts the failed id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
