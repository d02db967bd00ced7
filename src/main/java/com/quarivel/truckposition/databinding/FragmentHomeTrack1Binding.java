/*
 * Holds typed references to the views of the fragment_home_track1 layout under a LinearLayout
 * root. The flow is the same as the other home bindings: inflate builds the tree and passes its
 * root to bind, or callers pass an existing tree to bind. bind looks up twenty views by id in a
 * fixed order, and the first one missing stops the lookup and raises an error. Compared with
 * FragmentHomeTrack0Binding, this binding has no keyboard, sample or mask views. Instead it adds
 * llCompanyServiceLocationTrail, llTrackTop and tvClickMe, and some shared fields map to
 * differently spelled ids.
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

public final class FragmentHomeTrack1Binding implements ViewBinding {
  /**
   * The root is a LinearLayout, unlike the FrameLayout root of the track0 binding. Code that
   * handles either binding through getRoot must not assume one root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etPlateNo;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final LinearLayout llBatchExport;

  /**
   * This field, llTrackTop and tvClickMe exist only in this binding, so code written against
   * FragmentHomeTrack0Binding cannot use them.
   */
  @NonNull
  public final LinearLayout llCompanyServiceLocationTrail;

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
  public final LinearLayout llTrackTop;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvClickMe;

  @NonNull
  public final TextView tvHistoryDelAll;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only bind calls this constructor, after all twenty lookups succeed. The parameter order must
   * stay in step with bind's final argument list.
   */
  private FragmentHomeTrack1Binding(@NonNull LinearLayout rootView, @NonNull TextView etPlateNo,
      @NonNull ImageView ivClear, @NonNull ImageView ivFree, @NonNull LinearLayout llBatchExport,
      @NonNull LinearLayout llCompanyServiceLocationTrail, @NonNull LinearLayout llDelete1,
      @NonNull LinearLayout llDelete2, @NonNull LinearLayout llHistorys,
      @NonNull LinearLayout llRecord, @NonNull LinearLayout llSelectHour,
      @NonNull LinearLayout llTrackTop, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvClickMe,
      @NonNull TextView tvHistoryDelAll, @NonNull TextView tvHour, @NonNull TextView tvIntroduction,
      @NonNull TextView tvOk, @NonNull TextView tvSearch, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.etPlateNo = etPlateNo;
    this.ivClear = ivClear;
    this.ivFree = ivFree;
    this.llBatchExport = llBatchExport;
    this.llCompanyServiceLocationTrail = llCompanyServiceLocationTrail;
    this.llDelete1 = llDelete1;
    this.llDelete2 = llDelete2;
    this.llHistorys = llHistorys;
    this.llRecord = llRecord;
    this.llSelectHour = llSelectHour;
    this.llTrackTop = llTrackTop;
    this.rlSearch = rlSearch;
    this.rvHistory = rvHistory;
    this.tvClickMe = tvClickMe;
    this.tvHistoryDelAll = tvHistoryDelAll;
    this.tvHour = tvHour;
    this.tvIntroduction = tvIntroduction;
    this.tvOk = tvOk;
    this.tvSearch = tvSearch;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated with no parent, so it is left detached and gets no container layout
   * params.
   */
  @NonNull
  public static FragmentHomeTrack1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout params during inflation, and addView performs the attach. If
   * attachToParent is true, a null parent causes a NullPointerException in addView.
   */
  @NonNull
  public static FragmentHomeTrack1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_track1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root can be any view whose subtree holds these ids. The lookup includes rootView itself.
   */
  @NonNull
  public static FragmentHomeTrack1Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // A complete pass returns from inside this labelled block, so the code after it runs only
    // after a break.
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

      // Here the id is ll_batch_export, whereas fragment_home_track0 uses llBatchExport for a
      // field with the same name. An id edit in one layout leaves the other binding unaffected.
      id = R.id.ll_batch_export;
      LinearLayout llBatchExport = rootView.findViewById(R.id.ll_batch_export);
      if (llBatchExport == null) {
        break missingId;
      }

      id = R.id.llCompanyServiceLocationTrail;
      LinearLayout llCompanyServiceLocationTrail = rootView.findViewById(R.id.llCompanyServiceLocationTrail);
      if (llCompanyServiceLocationTrail == null) {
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

      // The id is ll_record here, while fragment_home_track0 uses llRecord. Both map to the field
      // llRecord.
      id = R.id.ll_record;
      LinearLayout llRecord = rootView.findViewById(R.id.ll_record);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_select_hour;
      LinearLayout llSelectHour = rootView.findViewById(R.id.ll_select_hour);
      if (llSelectHour == null) {
        break missingId;
      }

      id = R.id.llTrackTop;
      LinearLayout llTrackTop = rootView.findViewById(R.id.llTrackTop);
      if (llTrackTop == null) {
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

      id = R.id.tvClickMe;
      TextView tvClickMe = rootView.findViewById(R.id.tvClickMe);
      if (tvClickMe == null) {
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

      // This cast throws ClassCastException if rootView is not a LinearLayout, for example if a
      // FrameLayout-rooted track0 tree is passed in.
      return new FragmentHomeTrack1Binding((LinearLayout) rootView, etPlateNo, ivClear, ivFree,
          llBatchExport, llCompanyServiceLocationTrail, llDelete1, llDelete2, llHistorys, llRecord,
          llSelectHour, llTrackTop, rlSearch, rvHistory, tvClickMe, tvHistoryDelAll, tvHour,
          tvIntroduction, tvOk, tvSearch, tvStartTime);
    }
    // The id is the first missing view in lookup order. For example, if tvClickMe and tv_ok are
    // both absent, only tvClickMe is reported. getResourceName returns the full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
