/*
 * Binds the view_fuzzy_location_info layout to two LinearLayouts and thirteen text views found
 * under it by id, and exposes its ConstraintLayout root as llLocationInfo. bind is reached from
 * either inflate overload or directly, including from ViewFuzzyLocationInfo1Binding, which passes
 * in an included copy of this layout. Lookups run in field order and stop at the first missing
 * view, whose resource name goes into the thrown NullPointerException. Otherwise every field is
 * filled once and never refreshed.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewFuzzyLocationInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching what getRoot returns, unlike the LinearLayout roots of the
   * other bindings here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCheckPrecise;

  @NonNull
  public final LinearLayout llClose;

  /**
   * Holds the same ConstraintLayout object as rootView, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout llLocationInfo;

  @NonNull
  public final TextView tvAdr;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvCheckPrecise;

  @NonNull
  public final TextView tvDrc;

  @NonNull
  public final TextView tvLocationError;

  @NonNull
  public final TextView tvMonthCard;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSpd;

  @NonNull
  public final TextView tvSpeedException;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUtc;

  @NonNull
  public final TextView tvUtcLabel;

  @NonNull
  public final TextView tvVno;

  /**
   * Takes views only from bind, which has checked each one non-null. llLocationInfo and rootView
   * arrive as the same reference.
   */
  private ViewFuzzyLocationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCheckPrecise, @NonNull LinearLayout llClose,
      @NonNull ConstraintLayout llLocationInfo, @NonNull TextView tvAdr, @NonNull TextView tvAuth,
      @NonNull TextView tvCheckPrecise, @NonNull TextView tvDrc, @NonNull TextView tvLocationError,
      @NonNull TextView tvMonthCard, @NonNull TextView tvRemarks, @NonNull TextView tvSpd,
      @NonNull TextView tvSpeedException, @NonNull TextView tvState, @NonNull TextView tvUtc,
      @NonNull TextView tvUtcLabel, @NonNull TextView tvVno) {
    this.rootView = rootView;
    this.llCheckPrecise = llCheckPrecise;
    this.llClose = llClose;
    this.llLocationInfo = llLocationInfo;
    this.tvAdr = tvAdr;
    this.tvAuth = tvAuth;
    this.tvCheckPrecise = tvCheckPrecise;
    this.tvDrc = tvDrc;
    this.tvLocationError = tvLocationError;
    this.tvMonthCard = tvMonthCard;
    this.tvRemarks = tvRemarks;
    this.tvSpd = tvSpd;
    this.tvSpeedException = tvSpeedException;
    this.tvState = tvState;
    this.tvUtc = tvUtc;
    this.tvUtcLabel = tvUtcLabel;
    this.tvVno = tvVno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFuzzyLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so bind receives the layout root, a ConstraintLayout.
   * attachToParent then adds it to parent, which must be non-null in that case.
   */
  @NonNull
  public static ViewFuzzyLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_fuzzy_location_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFuzzyLocationInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.llCheckPrecise;
      LinearLayout llCheckPrecise = rootView.findViewById(id);
      if (llCheckPrecise == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      // No lookup: the root is cast and reused, so this step cannot report a missing id. A root
      // that is not a ConstraintLayout throws ClassCastException here, after the first two lookups
      // have already passed.
      ConstraintLayout llLocationInfo = (ConstraintLayout) rootView;

      // From here ids mix underscore and camel-case names such as tv_adr and tvAuth. Each must
      // match the id declared in the layout exactly, or the lookup fails and the message names
      // that id.
      id = R.id.tv_adr;
      TextView tvAdr = rootView.findViewById(id);
      if (tvAdr == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvCheckPrecise;
      TextView tvCheckPrecise = rootView.findViewById(id);
      if (tvCheckPrecise == null) {
        break missingId;
      }

      id = R.id.tv_drc;
      TextView tvDrc = rootView.findViewById(id);
      if (tvDrc == null) {
        break missingId;
      }

      id = R.id.tv_location_error;
      TextView tvLocationError = rootView.findViewById(id);
      if (tvLocationError == null) {
        break missingId;
      }

      id = R.id.tvMonthCard;
      TextView tvMonthCard = rootView.findViewById(id);
      if (tvMonthCard == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_spd;
      TextView tvSpd = rootView.findViewById(id);
      if (tvSpd == null) {
        break missingId;
      }

      id = R.id.tv_speed_exception;
      TextView tvSpeedException = rootView.findViewById(id);
      if (tvSpeedException == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_utc;
      TextView tvUtc = rootView.findViewById(id);
      if (tvUtc == null) {
        break missingId;
      }

      id = R.id.tv_utc_label;
      TextView tvUtcLabel = rootView.findViewById(id);
      if (tvUtcLabel == null) {
        break missingId;
      }

      id = R.id.tvVno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The root is cast a second time here,
      // which cannot fail since the earlier cast already succeeded.
      return new ViewFuzzyLocationInfoBinding((ConstraintLayout) rootView, llCheckPrecise, llClose,
          llLocationInfo, tvAdr, tvAuth, tvCheckPrecise, tvDrc, tvLocationError, tvMonthCard,
          tvRemarks, tvSpd, tvSpeedException, tvState, tvUtc, tvUtcLabel, tvVno);
    }
    // If tv_state is missing, id holds R.id.tv_state and the message ends with that id's resource
    // name. The later tv_utc, tv_utc_label and tvVno are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
