/*
 * Binds the sixteen required views of the activity_batch_export layout to public final fields. One
 * of them, the included header, is wrapped in its own binding class. Both inflate overloads
 * inflate that layout and pass its root to bind, the only place lookups happen. bind checks each
 * id in a fixed order, stops at the first one that is not found and throws with its resource name.
 * Otherwise it passes all sixteen references to the private constructor.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityBatchExportBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivSampleImg;

  /**
   * Holds the header's binding object built in bind, not the raw include View.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llAddVno;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llCommonDate;

  /**
   * Typed RelativeLayout, so the view with id rl_delete must be a RelativeLayout or its lookup
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlExportBatch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvExportBatchRecord;

  @NonNull
  public final TextView tvExportBatchShow;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvToExportBatch;

  /**
   * Six parameters are TextViews and three are ImageViews, so the argument order in bind's return
   * must match this list exactly; swapping two of the same type still compiles.
   */
  private ActivityBatchExportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllSelect, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivSampleImg, @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull LinearLayout llAddVno, @NonNull LinearLayout llAllSelect,
      @NonNull LinearLayout llCommonDate, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlExportBatch, @NonNull RecyclerView rv, @NonNull TextView tvDelete,
      @NonNull TextView tvEndDate, @NonNull TextView tvExportBatchRecord,
      @NonNull TextView tvExportBatchShow, @NonNull TextView tvStartDate,
      @NonNull TextView tvToExportBatch) {
    this.rootView = rootView;
    this.ivAllSelect = ivAllSelect;
    this.ivQuestion = ivQuestion;
    this.ivSampleImg = ivSampleImg;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llAddVno = llAddVno;
    this.llAllSelect = llAllSelect;
    this.llCommonDate = llCommonDate;
    this.rlDelete = rlDelete;
    this.rlExportBatch = rlExportBatch;
    this.rv = rv;
    this.tvDelete = tvDelete;
    this.tvEndDate = tvEndDate;
    this.tvExportBatchRecord = tvExportBatchRecord;
    this.tvExportBatchShow = tvExportBatchShow;
    this.tvStartDate = tvStartDate;
    this.tvToExportBatch = tvToExportBatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchExportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's layout_* attributes get no LayoutParams from a
    // parent, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it build the root's LayoutParams without attaching. Attaching
    // is done explicitly next, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_batch_export, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchExportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break jumps past the return to the throw below, with id still holding the id that failed.
    // The lookup order fixes which id is named when several are missing.
    missingId: {
      id = R.id.iv_all_select;
      ImageView ivAllSelect = rootView.findViewById(id);
      if (ivAllSelect == null) {
        break missingId;
      }

      // This id is spelled ivQuestion, while its neighbours use underscores such as iv_all_select,
      // so the layout XML must use this exact spelling.
      id = R.id.ivQuestion;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_sample_img;
      ImageView ivSampleImg = rootView.findViewById(id);
      if (ivSampleImg == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // The header binding is built here, before the remaining lookups, so it is created even when
      // a later id is missing and bind then throws.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      // The LinearLayout type must match the view class used in the layout; a different class
      // makes the assignment throw ClassCastException instead of reaching the missing-view path.
      id = R.id.ll_add_vno;
      LinearLayout llAddVno = rootView.findViewById(id);
      if (llAddVno == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = rootView.findViewById(id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_common_date;
      LinearLayout llCommonDate = rootView.findViewById(id);
      if (llCommonDate == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_export_batch;
      RelativeLayout rlExportBatch = rootView.findViewById(id);
      if (rlExportBatch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_export_batch_record;
      TextView tvExportBatchRecord = rootView.findViewById(id);
      if (tvExportBatchRecord == null) {
        break missingId;
      }

      id = R.id.tv_export_batch_show;
      TextView tvExportBatchShow = rootView.findViewById(id);
      if (tvExportBatchShow == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_to_export_batch;
      TextView tvToExportBatch = rootView.findViewById(id);
      if (tvToExportBatch == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded here. Example: if tv_end_date were missing, its break
      // would leave id at R.id.tv_end_date, and the three ids after it would never be searched.
      return new ActivityBatchExportBinding((LinearLayout) rootView, ivAllSelect, ivQuestion,
          ivSampleImg, binding_layoutHeaderTitle, llAddVno, llAllSelect, llCommonDate, rlDelete,
          rlExportBatch, rv, tvDelete, tvEndDate, tvExportBatchRecord, tvExportBatchShow,
          tvStartDate, tvToExportBatch);
    }
    // getResourceName converts that integer id into its package:type/entry name, so the message
    // ends in id/tv_end_date for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
