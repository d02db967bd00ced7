/*
 * Binds the view_vehcile_auth_srl_rv layout, a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a nested view_vehcile_auth_empty view. bind finds the two widgets first,
 * then hands the nested view to ViewVehcileAuthEmptyBinding.bind, so the result carries that
 * binding's typed views. If any required child is missing, at either level, the call ends in a
 * NullPointerException that names its id.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ViewVehcileAuthSrlRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSrlRv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Nested binding built from the view with id view_vehcile_auth_empty; its fields are reached
   * through it, not directly here.
   */
  @NonNull
  public final ViewVehcileAuthEmptyBinding viewVehcileAuthEmpty;

  private ViewVehcileAuthSrlRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSrlRv, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull ViewVehcileAuthEmptyBinding viewVehcileAuthEmpty) {
    this.rootView = rootView;
    this.llSrlRv = llSrlRv;
    this.rv = rv;
    this.srl = srl;
    this.viewVehcileAuthEmpty = viewVehcileAuthEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVehcileAuthSrlRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVehcileAuthSrlRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_vehcile_auth_srl_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVehcileAuthSrlRvBinding bind(@NonNull View rootView) {
    LinearLayout llSrlRv = (LinearLayout) rootView;
    int id;
    RecyclerView rv = rootView.findViewById(R.id.rv);
    if (rv != null) {
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl != null) {
        // Finding this view is not enough. The nested bind must still cast it to LinearLayout and
        // find iv_empty, tv_empty and tv_empty1 inside it.
        View viewVehcileAuthEmpty = rootView.findViewById(R.id.view_vehcile_auth_empty);
        if (viewVehcileAuthEmpty != null) {
          // If this nested bind throws, the exception names the id missing inside the nested view,
          // not one of this layout's ids.
          ViewVehcileAuthEmptyBinding binding = ViewVehcileAuthEmptyBinding.bind(viewVehcileAuthEmpty);
          return new ViewVehcileAuthSrlRvBinding((LinearLayout) rootView, llSrlRv, rv, srl, binding);
        }
        else {
          id = R.id.view_vehcile_auth_empty;
        }
      }
      else {
        id = R.id.srl;
      }
    }
    else {
      id = R.id.rv;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
