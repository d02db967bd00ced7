/*
 * Gives typed access to the views of the activity_my_ticket_detail layout, so callers read each
 * child through a final field instead of searching by id. Control enters through one of the
 * inflate methods, which inflate the layout and pass its root to bind, or straight through bind
 * when the root was inflated elsewhere. bind resolves all eighteen children in one pass and hands
 * them to the private constructor, so an instance exists only when every child was found. The
 * object keeps no other state, and its references stay fixed to the views found at bind time.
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

public final class ActivityMyTicketDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final ImageView ivRechargeGif;

  @NonNull
  public final ImageView ivRechargeTicket;

  /**
   * A binding for the included header layout rather than a View, so the header's own children are
   * reached through this object one level down.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llExpireMessage;

  @NonNull
  public final LinearLayout llTicketCircle;

  @NonNull
  public final TextView tvExpireMessage;

  @NonNull
  public final TextView tvFreeTicketName;

  @NonNull
  public final TextView tvFreeTicketNum;

  @NonNull
  public final TextView tvKpSxContent;

  @NonNull
  public final TextView tvMyFreeTicketTitle;

  @NonNull
  public final TextView tvMyRechargeTicketName;

  @NonNull
  public final TextView tvMyRechargeTicketNum;

  @NonNull
  public final TextView tvRechargeTicketContent;

  @NonNull
  public final TextView tvRechargeTicketTitle;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTicketRecord;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private so that only bind can build an instance, after it has checked every reference for
   * null.
   */
  private ActivityMyTicketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRecharge, @NonNull ImageView ivRechargeGif,
      @NonNull ImageView ivRechargeTicket, @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull LinearLayout llExpireMessage, @NonNull LinearLayout llTicketCircle,
      @NonNull TextView tvExpireMessage, @NonNull TextView tvFreeTicketName,
      @NonNull TextView tvFreeTicketNum, @NonNull TextView tvKpSxContent,
      @NonNull TextView tvMyFreeTicketTitle, @NonNull TextView tvMyRechargeTicketName,
      @NonNull TextView tvMyRechargeTicketNum, @NonNull TextView tvRechargeTicketContent,
      @NonNull TextView tvRechargeTicketTitle, @NonNull TextView tvRule,
      @NonNull TextView tvTicketRecord, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.ivRechargeGif = ivRechargeGif;
    this.ivRechargeTicket = ivRechargeTicket;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llExpireMessage = llExpireMessage;
    this.llTicketCircle = llTicketCircle;
    this.tvExpireMessage = tvExpireMessage;
    this.tvFreeTicketName = tvFreeTicketName;
    this.tvFreeTicketNum = tvFreeTicketNum;
    this.tvKpSxContent = tvKpSxContent;
    this.tvMyFreeTicketTitle = tvMyFreeTicketTitle;
    this.tvMyRechargeTicketName = tvMyRechargeTicketName;
    this.tvMyRechargeTicketNum = tvMyRechargeTicketNum;
    this.tvRechargeTicketContent = tvRechargeTicketContent;
    this.tvRechargeTicketTitle = tvRechargeTicketTitle;
    this.tvRule = tvRule;
    this.tvTicketRecord = tvTicketRecord;
    this.tvTotal = tvTotal;
  }

  /**
   * Narrows the View returned by the ViewBinding interface to LinearLayout, which holds because
   * bind casts the root before constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflater has no container from which to build the
    // root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false: asked to attach, LayoutInflater returns the parent
    // instead of the layout root, and bind would then search from the wrong view; the parent is
    // still used for layout parameters.
    View root = inflater.inflate(R.layout.activity_my_ticket_detail, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a child is missing, the exception comes with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyTicketDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before the lookup, so a null result breaks out of this block
    // with id naming the first missing view; for example, if btn_recharge and tv_total are both
    // absent, the error names btn_recharge because it is checked first.
    missingId: {
      id = R.id.btn_recharge;
      // findViewById searches rootView and all its descendants; a view found under this id but of
      // another type fails with ClassCastException on assignment rather than reaching the null
      // check.
      TextView btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.iv_recharge_gif;
      ImageView ivRechargeGif = rootView.findViewById(id);
      if (ivRechargeGif == null) {
        break missingId;
      }

      id = R.id.ivRechargeTicket;
      ImageView ivRechargeTicket = rootView.findViewById(id);
      if (ivRechargeTicket == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The included header is bound only after its own null check; any exception from
      // LayoutHeaderTitleBinding.bind passes straight out of this method.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.ll_expire_message;
      LinearLayout llExpireMessage = rootView.findViewById(id);
      if (llExpireMessage == null) {
        break missingId;
      }

      id = R.id.ll_ticket_circle;
      LinearLayout llTicketCircle = rootView.findViewById(id);
      if (llTicketCircle == null) {
        break missingId;
      }

      id = R.id.tv_expire_message;
      TextView tvExpireMessage = rootView.findViewById(id);
      if (tvExpireMessage == null) {
        break missingId;
      }

      id = R.id.tvFreeTicketName;
      TextView tvFreeTicketName = rootView.findViewById(id);
      if (tvFreeTicketName == null) {
        break missingId;
      }

      id = R.id.tvFreeTicketNum;
      TextView tvFreeTicketNum = rootView.findViewById(id);
      if (tvFreeTicketNum == null) {
        break missingId;
      }

      id = R.id.tvKpSxContent;
      TextView tvKpSxContent = rootView.findViewById(id);
      if (tvKpSxContent == null) {
        break missingId;
      }

      id = R.id.tvMyFreeTicketTitle;
      TextView tvMyFreeTicketTitle = rootView.findViewById(id);
      if (tvMyFreeTicketTitle == null) {
        break missingId;
      }

      id = R.id.tvMyRechargeTicketName;
      TextView tvMyRechargeTicketName = rootView.findViewById(id);
      if (tvMyRechargeTicketName == null) {
        break missingId;
      }

      id = R.id.tvMyRechargeTicketNum;
      TextView tvMyRechargeTicketNum = rootView.findViewById(id);
      if (tvMyRechargeTicketNum == null) {
        break missingId;
      }

      id = R.id.tvRechargeTicketContent;
      TextView tvRechargeTicketContent = rootView.findViewById(id);
      if (tvRechargeTicketContent == null) {
        break missingId;
      }

      id = R.id.tvRechargeTicketTitle;
      TextView tvRechargeTicketTitle = rootView.findViewById(id);
      if (tvRechargeTicketTitle == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_ticket_record;
      TextView tvTicketRecord = rootView.findViewById(id);
      if (tvTicketRecord == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityMyTicketDetailBinding((LinearLayout) rootView, btnRecharge, ivRechargeGif,
          ivRechargeTicket, binding_layoutHeaderTitle, llExpireMessage, llTicketCircle,
          tvExpireMessage, tvFreeTicketName, tvFreeTicketNum, tvKpSxContent, tvMyFreeTicketTitle,
          tvMyRechargeTicketName, tvMyRechargeTicketNum, tvRechargeTicketContent,
          tvRechargeTicketTitle, tvRule, tvTicketRecord, tvTotal);
    }
    // getResourceName turns the numeric id into its "package:id/name" form so the message names
    // the view, for example "Missing required view with ID: com.quarivel.truckposition:id/tv_total".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means no binding with missing fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
