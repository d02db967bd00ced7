/*
 * Binds the fragment_my_store_recruitment_list layout's list, its SmartRefreshLayout wrapper and a
 * nested empty-state binding to final fields. inflate inflates the layout and passes the root to
 * bind. bind checks the three ids in a fixed order, returning the instance if all are present.
 * Otherwise it throws, naming the first missing one.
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

public final class FragmentMyStoreRecruitmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Holds the included empty view already wrapped as a ViewEmptyRecruitmentBinding.
   */
  @NonNull
  public final ViewEmptyRecruitmentBinding viewEmptyRecruitment;

  private FragmentMyStoreRecruitmentListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull ViewEmptyRecruitmentBinding viewEmptyRecruitment) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
    this.viewEmptyRecruitment = viewEmptyRecruitment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStoreRecruitmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStoreRecruitmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout root, so bind searches it rather than parent. Attaching
    // happens only below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_store_recruitment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStoreRecruitmentListBinding bind(@NonNull View rootView) {
    // id keeps the latest looked-up id, which the exception below reports.
    int id;
    missingId: {
      // Order of checks: rv, then srl, then viewEmptyRecruitment. The first one missing ends the
      // search.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.viewEmptyRecruitment;
      View viewEmptyRecruitment = rootView.findViewById(id);
      if (viewEmptyRecruitment == null) {
        break missingId;
      }
      // Built only after the included view is confirmed present.
      ViewEmptyRecruitmentBinding binding_viewEmptyRecruitment = ViewEmptyRecruitmentBinding.bind(viewEmptyRecruitment);

      // The cast needs the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new FragmentMyStoreRecruitmentListBinding((LinearLayout) rootView, rv, srl,
          binding_viewEmptyRecruitment);
    }
    // Example: if rv is found but srl is not, id holds R.id.srl, so the message ends in id/srl and
    // viewEmptyRecruitment is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
