/*
 * Holds typed references to the views of the ticket record screen. These are a header binding,
 * three groups named for enterprise recharge, free and own recharge tickets (each a LinearLayout,
 * a TextView and a plain View), several standalone TextViews, and a binding for an included
 * view_srl_rv layout. Both inflate overloads create the layout and pass its root to bind, which
 * finds every required view in a fixed order and builds the instance through the private
 * constructor. The first view that cannot be found makes bind throw, so a caller never gets an
 * object with empty fields.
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

public final class ActivityTicketRecordBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  /**
   * The three ll, tv and v groups are looked up by ids spelled exactly like these field names.
   */
  @NonNull
  public final LinearLayout llEnterpriseRechargeTicket;

  @NonNull
  public final LinearLayout llFreeTicket;

  @NonNull
  public final LinearLayout llMyRechargeTicket;

  /**
   * Bound to the id tv_create_time, so this field name does not match the layout id. tvType and
   * tvValue likewise map to tv_type and tv_value, so searching the layout by field name will not
   * find them.
   */
  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEnterpriseRechargeTicket;

  @NonNull
  public final TextView tvFreeTicket;

  @NonNull
  public final TextView tvMyRechargeTicket;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vEnterpriseRechargeTicket;

  @NonNull
  public final View vFreeTicket;

  @NonNull
  public final View vMyRechargeTicket;

  /**
   * Binding for the included view_srl_rv layout, whose children are reached through its own
   * fields.
   */
  @NonNull
  public final ViewSrlRvBinding viewSrlRv;

  private ActivityTicketRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull LinearLayout llEnterpriseRechargeTicket, @NonNull LinearLayout llFreeTicket,
      @NonNull LinearLayout llMyRechargeTicket, @NonNull TextView tvCreateTime,
      @NonNull TextView tvEnterpriseRechargeTicket, @NonNull TextView tvFreeTicket,
      @NonNull TextView tvMyRechargeTicket, @NonNull TextView tvType, @NonNull TextView tvValue,
      @NonNull View vEnterpriseRechargeTicket, @NonNull View vFreeTicket,
      @NonNull View vMyRechargeTicket, @NonNull ViewSrlRvBinding viewSrlRv) {
    this.rootView = rootView;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llEnterpriseRechargeTicket = llEnterpriseRechargeTicket;
    this.llFreeTicket = llFreeTicket;
    this.llMyRechargeTicket = llMyRechargeTicket;
    this.tvCreateTime = tvCreateTime;
    this.tvEnterpriseRechargeTicket = tvEnterpriseRechargeTicket;
    this.tvFreeTicket = tvFreeTicket;
    this.tvMyRechargeTicket = tvMyRechargeTicket;
    this.tvType = tvType;
    this.tvValue = tvValue;
    this.vEnterpriseRechargeTicket = vEnterpriseRechargeTicket;
    this.vFreeTicket = vFreeTicket;
    this.vMyRechargeTicket = vMyRechargeTicket;
    this.viewSrlRv = viewSrlRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false and attaches afterwards, so the root returned is always
    // the layout's own root. A true attachToParent requires a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_ticket_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the return to the throw below, with id holding the lookup that failed.
    // For example, if only tv_type is absent, the eight lookups before it succeed, the ninth
    // breaks, and the message ends in id/tv_type. Views checked later are not examined at all.
    missingId: {
      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The nested bind is called as soon as the include is found, before the remaining views are
      // looked up.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.llEnterpriseRechargeTicket;
      LinearLayout llEnterpriseRechargeTicket = rootView.findViewById(id);
      if (llEnterpriseRechargeTicket == null) {
        break missingId;
      }

      id = R.id.llFreeTicket;
      LinearLayout llFreeTicket = rootView.findViewById(id);
      if (llFreeTicket == null) {
        break missingId;
      }

      id = R.id.llMyRechargeTicket;
      LinearLayout llMyRechargeTicket = rootView.findViewById(id);
      if (llMyRechargeTicket == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvEnterpriseRechargeTicket;
      TextView tvEnterpriseRechargeTicket = rootView.findViewById(id);
      if (tvEnterpriseRechargeTicket == null) {
        break missingId;
      }

      id = R.id.tvFreeTicket;
      TextView tvFreeTicket = rootView.findViewById(id);
      if (tvFreeTicket == null) {
        break missingId;
      }

      id = R.id.tvMyRechargeTicket;
      TextView tvMyRechargeTicket = rootView.findViewById(id);
      if (tvMyRechargeTicket == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.vEnterpriseRechargeTicket;
      View vEnterpriseRechargeTicket = rootView.findViewById(id);
      if (vEnterpriseRechargeTicket == null) {
        break missingId;
      }

      id = R.id.vFreeTicket;
      View vFreeTicket = rootView.findViewById(id);
      if (vFreeTicket == null) {
        break missingId;
      }

      id = R.id.vMyRechargeTicket;
      View vMyRechargeTicket = rootView.findViewById(id);
      if (vMyRechargeTicket == null) {
        break missingId;
      }

      id = R.id.view_srl_rv;
      View viewSrlRv = rootView.findViewById(id);
      if (viewSrlRv == null) {
        break missingId;
      }
      // The list include is found last, so it is bound only once every other view has been found.
      ViewSrlRvBinding binding_viewSrlRv = ViewSrlRvBinding.bind(viewSrlRv);

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // even after all lookups pass.
      return new ActivityTicketRecordBinding((LinearLayout) rootView, binding_layoutHeaderTitle,
          llEnterpriseRechargeTicket, llFreeTicket, llMyRechargeTicket, tvCreateTime,
          tvEnterpriseRechargeTicket, tvFreeTicket, tvMyRechargeTicket, tvType, tvValue,
          vEnterpriseRechargeTicket, vFreeTicket, vMyRechargeTicket, binding_viewSrlRv);
    }
    // The resource name, for example com.quarivel.truckposition:id/tv_value, is used instead of
    // the bare int, so the error shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
