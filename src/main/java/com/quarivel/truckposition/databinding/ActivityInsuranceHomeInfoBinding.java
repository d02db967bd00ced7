/*
 * Wraps one inflated insurance home layout: a header sub-layout bound through its own class plus
 * six direct views. inflate creates the tree and passes it to bind, which resolves seven ids in
 * order. bind builds the binding only when all are found, and otherwise throws naming the first
 * missing id.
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

public final class ActivityInsuranceHomeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llAllInsuredOrder;

  @NonNull
  public final LinearLayout llInsuredOrder;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvInsuredOrder;

  @NonNull
  public final TextView tvInsuredOrderCount;

  /**
   * Private; bind supplies every argument after checking it, in the same order as the fields.
   */
  private ActivityInsuranceHomeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomerService, @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull LinearLayout llAllInsuredOrder, @NonNull LinearLayout llInsuredOrder,
      @NonNull RecyclerView rv, @NonNull TextView tvInsuredOrder,
      @NonNull TextView tvInsuredOrderCount) {
    this.rootView = rootView;
    this.ivCustomerService = ivCustomerService;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llAllInsuredOrder = llAllInsuredOrder;
    this.llInsuredOrder = llInsuredOrder;
    this.rv = rv;
    this.tvInsuredOrder = tvInsuredOrder;
    this.tvInsuredOrderCount = tvInsuredOrderCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately means bind always receives
    // the layout root, whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_insurance_home_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceHomeInfoBinding bind(@NonNull View rootView) {
    int id;
    // id must be set before each search so that, after a break, it identifies the lookup that
    // failed.
    missingId: {
      // The first lookup; if it fails, nothing else in the tree is searched.
      id = R.id.ivCustomerService;
      ImageView ivCustomerService = rootView.findViewById(id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.layoutHeaderTitle;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // May throw from LayoutHeaderTitleBinding.bind before any of the later ids are searched.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.llAllInsuredOrder;
      LinearLayout llAllInsuredOrder = rootView.findViewById(id);
      if (llAllInsuredOrder == null) {
        break missingId;
      }

      id = R.id.llInsuredOrder;
      LinearLayout llInsuredOrder = rootView.findViewById(id);
      if (llInsuredOrder == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvInsuredOrder;
      TextView tvInsuredOrder = rootView.findViewById(id);
      if (tvInsuredOrder == null) {
        break missingId;
      }

      id = R.id.tvInsuredOrderCount;
      TextView tvInsuredOrderCount = rootView.findViewById(id);
      if (tvInsuredOrderCount == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException when the root is some other view type.
      return new ActivityInsuranceHomeInfoBinding((LinearLayout) rootView, ivCustomerService,
          binding_layoutHeaderTitle, llAllInsuredOrder, llInsuredOrder, rv, tvInsuredOrder,
          tvInsuredOrderCount);
    }
    // Only reached via break: e.g. with llInsuredOrder absent, id holds R.id.llInsuredOrder,
    // getResourceName gives a name ending in id/llInsuredOrder, and the lookups for rv and the two
    // text views never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
