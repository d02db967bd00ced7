/*
 * Binds the views of the fragment_my_location_card layout to typed final fields: two buttons shown
 * as TextViews, a select icon and label, containers, two RecyclerViews and a nested
 * ViewEmptyBinding. inflate builds the layout and passes its root to bind. bind resolves each
 * child id in turn, building the instance only when all eleven are present. Otherwise it throws,
 * naming the first absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class FragmentMyLocationCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnToOpen;

  @NonNull
  public final TextView btnToPay;

  @NonNull
  public final ImageView ivAllSelect;

  /**
   * Despite its ll prefix, llData is a NestedScrollView; bind looks it up under R.id.ll_data and
   * casts it to that type.
   */
  @NonNull
  public final NestedScrollView llData;

  @NonNull
  public final LinearLayout llExpire;

  @NonNull
  public final LinearLayout llPay;

  /**
   * rvAble and rvExpire are two separate lists, held under the ids rv_able and rv_expire.
   */
  @NonNull
  public final RecyclerView rvAble;

  @NonNull
  public final RecyclerView rvExpire;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvDeleteAllExpire;

  /**
   * Holds the included empty-state layout as a ViewEmptyBinding, not as the raw View found by id.
   */
  @NonNull
  public final ViewEmptyBinding viewEmpty;

  private FragmentMyLocationCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnToOpen, @NonNull TextView btnToPay, @NonNull ImageView ivAllSelect,
      @NonNull NestedScrollView llData, @NonNull LinearLayout llExpire, @NonNull LinearLayout llPay,
      @NonNull RecyclerView rvAble, @NonNull RecyclerView rvExpire, @NonNull TextView tvAllSelect,
      @NonNull TextView tvDeleteAllExpire, @NonNull ViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.btnToOpen = btnToOpen;
    this.btnToPay = btnToPay;
    this.ivAllSelect = ivAllSelect;
    this.llData = llData;
    this.llExpire = llExpire;
    this.llPay = llPay;
    this.rvAble = rvAble;
    this.rvExpire = rvExpire;
    this.tvAllSelect = tvAllSelect;
    this.tvDeleteAllExpire = tvDeleteAllExpire;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLocationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLocationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so root is the layout's own root and not parent.
    // Attaching, when asked for, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_location_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLocationCardBinding bind(@NonNull View rootView) {
    // id tracks the latest lookup so the error after the block can name the missing view.
    int id;
    missingId: {
      // The layout ids are snake_case, for example btn_to_open, while the fields use camelCase.
      // The mapping is fixed by the lookups below.
      id = R.id.btn_to_open;
      TextView btnToOpen = rootView.findViewById(id);
      if (btnToOpen == null) {
        break missingId;
      }

      id = R.id.btn_to_pay;
      TextView btnToPay = rootView.findViewById(id);
      if (btnToPay == null) {
        break missingId;
      }

      id = R.id.iv_all_select;
      ImageView ivAllSelect = rootView.findViewById(id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_data;
      NestedScrollView llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_expire;
      LinearLayout llExpire = rootView.findViewById(id);
      if (llExpire == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.rv_able;
      RecyclerView rvAble = rootView.findViewById(id);
      if (rvAble == null) {
        break missingId;
      }

      id = R.id.rv_expire;
      RecyclerView rvExpire = rootView.findViewById(id);
      if (rvExpire == null) {
        break missingId;
      }

      id = R.id.tv_all_select;
      TextView tvAllSelect = rootView.findViewById(id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_delete_all_expire;
      TextView tvDeleteAllExpire = rootView.findViewById(id);
      if (tvDeleteAllExpire == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // The empty view is wrapped in its nested binding only after it is found, as the last child
      // checked.
      ViewEmptyBinding binding_viewEmpty = ViewEmptyBinding.bind(viewEmpty);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMyLocationCardBinding((LinearLayout) rootView, btnToOpen, btnToPay,
          ivAllSelect, llData, llExpire, llPay, rvAble, rvExpire, tvAllSelect, tvDeleteAllExpire,
          binding_viewEmpty);
    }
    // Example: if btn_to_open, btn_to_pay and iv_all_select are found but ll_data is not, id holds
    // R.id.ll_data. The message then ends in id/ll_data, and the views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
