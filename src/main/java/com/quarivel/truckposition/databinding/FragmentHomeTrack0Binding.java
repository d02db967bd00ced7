/*
 * Holds typed references to the views of the fragment_home_track0 layout under a FrameLayout root,
 * including a nested keyboard binding. inflate creates the tree and passes its root to bind.
 * Callers with an existing tree call bind directly. bind looks up twenty views by id in a fixed
 * order, stopping at the first one that is missing. For the keyboard container it builds a
 * LayoutKeyboardBinding instead of keeping the raw view. Once every lookup succeeds, the private
 * constructor stores the results, and they stay fixed for the life of the binding.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class FragmentHomeTrack0Binding implements ViewBinding {
  /**
   * The root is exposed only through getRoot, typed as FrameLayout to match the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView etPlateNo;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivFree;

  /**
   * This field holds the nested binding rather than the container view, so the keyboard's children
   * are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutKeyboardBinding layoutKeyboard;

  @NonNull
  public final LinearLayout llBatchExport;

  @NonNull
  public final LinearLayout llDelete1;

  @NonNull
  public final LinearLayout llDelete2;

  @NonNull
  public final LinearLayout llHistorys;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llSelectHour;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvHistoryDelAll;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSampleVno;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The field is typed as plain View, so only View methods such as visibility or click listeners
   * apply without a cast.
   */
  @NonNull
  public final View vMask;

  /**
   * It is reached only from bind, once every argument is known to be non-null. The parameter order
   * must match the argument list in bind's return statement.
   */
  private FragmentHomeTrack0Binding(@NonNull FrameLayout rootView, @NonNull TextView etPlateNo,
      @NonNull ImageView ivClear, @NonNull ImageView ivFree,
      @NonNull LayoutKeyboardBinding layoutKeyboard, @NonNull LinearLayout llBatchExport,
      @NonNull LinearLayout llDelete1, @NonNull LinearLayout llDelete2,
      @NonNull LinearLayout llHistorys, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout llSelectHour, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvHistoryDelAll, @NonNull TextView tvHour,
      @NonNull TextView tvIntroduction, @NonNull TextView tvOk, @NonNull TextView tvSampleVno,
      @NonNull TextView tvSearch, @NonNull TextView tvStartTime, @NonNull View vMask) {
    this.rootView = rootView;
    this.etPlateNo = etPlateNo;
    this.ivClear = ivClear;
    this.ivFree = ivFree;
    this.layoutKeyboard = layoutKeyboard;
    this.llBatchExport = llBatchExport;
    this.llDelete1 = llDelete1;
    this.llDelete2 = llDelete2;
    this.llHistorys = llHistorys;
    this.llRecord = llRecord;
    this.llSelectHour = llSelectHour;
    this.rlSearch = rlSearch;
    this.rvHistory = rvHistory;
    this.tvHistoryDelAll = tvHistoryDelAll;
    this.tvHour = tvHour;
    this.tvIntroduction = tvIntroduction;
    this.tvOk = tvOk;
    this.tvSampleVno = tvSampleVno;
    this.tvSearch = tvSearch;
    this.tvStartTime = tvStartTime;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated detached with no container layout params, and the caller must attach it.
   */
  @NonNull
  public static FragmentHomeTrack0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, with attaching done by addView
   * afterwards. If attachToParent is true, parent must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentHomeTrack0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_track0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root can be any view whose subtree contains these ids. findViewById also matches rootView
   * itself.
   */
  @NonNull
  public static FragmentHomeTrack0Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Falling out of this block only happens through a break, since a full pass returns from
    // inside it.
    missingId: {
      id = R.id.et_plate_no;
      TextView etPlateNo = rootView.findViewById(R.id.et_plate_no);
      if (etPlateNo == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_free;
      ImageView ivFree = rootView.findViewById(R.id.iv_free);
      if (ivFree == null) {
        break missingId;
      }

      // The container is fetched as a plain View because the nested binding supplies typed access
      // to its children.
      id = R.id.layout_keyboard;
      View layoutKeyboard = rootView.findViewById(R.id.layout_keyboard);
      if (layoutKeyboard == null) {
        break missingId;
      }
      // The nested bind runs before llBatchExport and the later views are looked up, so any
      // exception it throws propagates from here with those views still unchecked.
      LayoutKeyboardBinding binding_layoutKeyboard = LayoutKeyboardBinding.bind(layoutKeyboard);

      // This layout uses the camelCase id llBatchExport, while fragment_home_track1 uses
      // ll_batch_export for a field with the same name. An id change in either layout must be
      // matched in its own binding.
      id = R.id.llBatchExport;
      LinearLayout llBatchExport = rootView.findViewById(R.id.llBatchExport);
      if (llBatchExport == null) {
        break missingId;
      }

      id = R.id.ll_delete1;
      LinearLayout llDelete1 = rootView.findViewById(R.id.ll_delete1);
      if (llDelete1 == null) {
        break missingId;
      }

      id = R.id.ll_delete2;
      LinearLayout llDelete2 = rootView.findViewById(R.id.ll_delete2);
      if (llDelete2 == null) {
        break missingId;
      }

      id = R.id.ll_historys;
      LinearLayout llHistorys = rootView.findViewById(R.id.ll_historys);
      if (llHistorys == null) {
        break missingId;
      }

      // The id is llRecord here, but ll_record in fragment_home_track1, even though both bindings
      // expose the field as llRecord.
      id = R.id.llRecord;
      LinearLayout llRecord = rootView.findViewById(R.id.llRecord);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_select_hour;
      LinearLayout llSelectHour = rootView.findViewById(R.id.ll_select_hour);
      if (llSelectHour == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(R.id.rl_search);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(R.id.rv_history);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_history_del_all;
      TextView tvHistoryDelAll = rootView.findViewById(R.id.tv_history_del_all);
      if (tvHistoryDelAll == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(R.id.tv_hour);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = rootView.findViewById(R.id.tv_introduction);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_sample_vno;
      TextView tvSampleVno = rootView.findViewById(R.id.tv_sample_vno);
      if (tvSampleVno == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = rootView.findViewById(R.id.v_mask);
      if (vMask == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a FrameLayout, even after every
      // child lookup has passed.
      return new FragmentHomeTrack0Binding((FrameLayout) rootView, etPlateNo, ivClear, ivFree,
          binding_layoutKeyboard, llBatchExport, llDelete1, llDelete2, llHistorys, llRecord,
          llSelectHour, rlSearch, rvHistory, tvHistoryDelAll, tvHour, tvIntroduction, tvOk,
          tvSampleVno, tvSearch, tvStartTime, vMask);
    }
    // The id is the first missing view in lookup order. For example, if both tv_ok and v_mask are
    // absent, the message names tv_ok. getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
