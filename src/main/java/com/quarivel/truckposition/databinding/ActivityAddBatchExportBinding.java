/*
 * Ties the views of the activity_add_batch_export layout to typed fields: a select-all row with
 * its icon, three text views, and the included header and list sub-layouts. A root produced by
 * inflate, or supplied by the caller, goes to bind. bind finds each child by ID in a fixed order
 * and wraps included views in their own bindings. It builds the instance only when all lookups
 * succeed, and otherwise throws, naming the failed ID.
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

public final class ActivityAddBatchExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvToAuth;

  @NonNull
  public final TextView tvVnoNum;

  /**
   * This is a binding over the included view_srl_rv view, whose inner views are reached through
   * that binding's fields.
   */
  @NonNull
  public final ViewSrlRvBinding viewSrlRv;

  private ActivityAddBatchExportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllSelect, @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull LinearLayout llAllSelect, @NonNull TextView tvSubmit, @NonNull TextView tvToAuth,
      @NonNull TextView tvVnoNum, @NonNull ViewSrlRvBinding viewSrlRv) {
    this.rootView = rootView;
    this.ivAllSelect = ivAllSelect;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llAllSelect = llAllSelect;
    this.tvSubmit = tvSubmit;
    this.tvToAuth = tvToAuth;
    this.tvVnoNum = tvVnoNum;
    this.viewSrlRv = viewSrlRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBatchExportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBatchExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind always receives the inflated root itself. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_batch_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBatchExportBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view not found. For
    // example, a layout without tv_to_auth passes the first four checks and the exception names
    // R.id.tv_to_auth.
    missingId: {
      id = R.id.iv_all_select;
      ImageView ivAllSelect = rootView.findViewById(id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The header's own bind checks the header's children and can throw before later views are
      // looked up.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = rootView.findViewById(id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_to_auth;
      TextView tvToAuth = rootView.findViewById(id);
      if (tvToAuth == null) {
        break missingId;
      }

      id = R.id.tv_vno_num;
      TextView tvVnoNum = rootView.findViewById(id);
      if (tvVnoNum == null) {
        break missingId;
      }

      id = R.id.view_srl_rv;
      View viewSrlRv = rootView.findViewById(id);
      if (viewSrlRv == null) {
        break missingId;
      }
      ViewSrlRvBinding binding_viewSrlRv = ViewSrlRvBinding.bind(viewSrlRv);

      return new ActivityAddBatchExportBinding((LinearLayout) rootView, ivAllSelect,
          binding_layoutHeaderTitle, llAllSelect, tvSubmit, tvToAuth, tvVnoNum, binding_viewSrlRv);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
