/*
 * Binds the fifteen required views of the activity_batch_export_fuzzy layout to public final
 * fields, with the included header wrapped in its own binding class. The flow matches
 * ActivityBatchExportBinding: the inflate overloads inflate the layout and call bind, which looks
 * up each id in order. bind throws at the first missing id, or otherwise builds the object.
 * Compared with that binding, it has no ll_common_date lookup, and it expects a TextView with id
 * tvAddVno where that binding expects a LinearLayout with id ll_add_vno.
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

public final class ActivityBatchExportFuzzyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to LinearLayout, so the layout's root
   * element must be one.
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
   * Holds the LayoutHeaderTitleBinding that bind builds from the include view, not the raw View.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlExportBatch;

  @NonNull
  public final RecyclerView rv;

  /**
   * A TextView here, so a layout that reuses the other screen's LinearLayout under this id would
   * fail with ClassCastException in bind.
   */
  @NonNull
  public final TextView tvAddVno;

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
   * Seven parameters are TextViews, so bind's return must pass them in exactly this order; a swap
   * still compiles and silently mixes the fields.
   */
  private ActivityBatchExportFuzzyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllSelect, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivSampleImg, @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull LinearLayout llAllSelect, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlExportBatch, @NonNull RecyclerView rv, @NonNull TextView tvAddVno,
      @NonNull TextView tvDelete, @NonNull TextView tvEndDate,
      @NonNull TextView tvExportBatchRecord, @NonNull TextView tvExportBatchShow,
      @NonNull TextView tvStartDate, @NonNull TextView tvToExportBatch) {
    this.rootView = rootView;
    this.ivAllSelect = ivAllSelect;
    this.ivQuestion = ivQuestion;
    this.ivSampleImg = ivSampleImg;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llAllSelect = llAllSelect;
    this.rlDelete = rlDelete;
    this.rlExportBatch = rlExportBatch;
    this.rv = rv;
    this.tvAddVno = tvAddVno;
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
  public static ActivityBatchExportFuzzyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchExportFuzzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes LayoutParams. Attaching happens next, so bind works on the
    // inflated root rather than on the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_batch_export_fuzzy, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchExportFuzzyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any break leaves this labeled block for the throw below with id set to the failed lookup.
    // The earlier an id appears here, the earlier it is reported.
    missingId: {
      id = R.id.iv_all_select;
      ImageView ivAllSelect = rootView.findViewById(id);
      if (ivAllSelect == null) {
        break missingId;
      }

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
      // Built before the later lookups, so this nested binding exists even in a call that later
      // throws for a missing id.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = rootView.findViewById(id);
      if (llAllSelect == null) {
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

      // Unlike most ids here, this one is spelled tvAddVno without underscores, and the layout XML
      // must match it exactly.
      id = R.id.tvAddVno;
      TextView tvAddVno = rootView.findViewById(id);
      if (tvAddVno == null) {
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

      // All fifteen lookups have succeeded. Example: if only rl_export_batch were missing, its
      // break would leave id at R.id.rl_export_batch, and the lookups from rv onward would never
      // run.
      return new ActivityBatchExportFuzzyBinding((LinearLayout) rootView, ivAllSelect, ivQuestion,
          ivSampleImg, binding_layoutHeaderTitle, llAllSelect, rlDelete, rlExportBatch, rv,
          tvAddVno, tvDelete, tvEndDate, tvExportBatchRecord, tvExportBatchShow, tvStartDate,
          tvToExportBatch);
    }
    // getResourceName maps the failing id to its package:type/entry name, so that case's message
    // ends in id/rl_export_batch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
