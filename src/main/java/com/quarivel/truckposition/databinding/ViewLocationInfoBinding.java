/*
 * Binds the location-info layout. `inflate` builds `view_location_info` and hands the root to
 * `bind`, which resolves one LinearLayout and ten TextViews by id, in a fixed order, into final
 * fields. The root is exposed both through `getRoot` and through `llLocationInfo`, so the two
 * refer to the same LinearLayout. `bind` also works on a tree inflated elsewhere, provided every
 * id is present and the root is a LinearLayout.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewLocationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  /**
   * The same object as `rootView`; `bind` assigns it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout llLocationInfo;

  @NonNull
  public final TextView tvAdr;

  @NonNull
  public final TextView tvDrc;

  @NonNull
  public final TextView tvLocationError;

  @NonNull
  public final TextView tvMonthCardLefttime;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvSpd;

  @NonNull
  public final TextView tvSpeedException;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUtc;

  @NonNull
  public final TextView tvVno;

  private ViewLocationInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llLocationInfo, @NonNull TextView tvAdr, @NonNull TextView tvDrc,
      @NonNull TextView tvLocationError, @NonNull TextView tvMonthCardLefttime,
      @NonNull TextView tvSl, @NonNull TextView tvSpd, @NonNull TextView tvSpeedException,
      @NonNull TextView tvState, @NonNull TextView tvUtc, @NonNull TextView tvVno) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llLocationInfo = llLocationInfo;
    this.tvAdr = tvAdr;
    this.tvDrc = tvDrc;
    this.tvLocationError = tvLocationError;
    this.tvMonthCardLefttime = tvMonthCardLefttime;
    this.tvSl = tvSl;
    this.tvSpd = tvSpd;
    this.tvSpeedException = tvSpeedException;
    this.tvState = tvState;
    this.tvUtc = tvUtc;
    this.tvVno = tvVno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` only shapes the root's layout params; attaching is done separately. If
    // `attachToParent` is true, `parent` must be non-null, or `addView` throws.
    View root = inflater.inflate(R.layout.view_location_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves `id` naming the first absent view. For
    // example, if `ll_close` through `tv_sl` are found but `tv_spd` is missing, `id` equals
    // `R.id.tv_spd` at the throw. The lookup order therefore decides which missing view is
    // reported when several are absent.
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = (LinearLayout) rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      // This id belongs to the root itself, so it is taken by cast and not by lookup. `id` stays
      // unchanged, and no null check is needed since `rootView` is non-null.
      LinearLayout llLocationInfo = (LinearLayout) rootView;

      id = R.id.tv_adr;
      TextView tvAdr = (TextView) rootView.findViewById(id);
      if (tvAdr == null) {
        break missingId;
      }

      id = R.id.tv_drc;
      TextView tvDrc = (TextView) rootView.findViewById(id);
      if (tvDrc == null) {
        break missingId;
      }

      id = R.id.tv_location_error;
      TextView tvLocationError = (TextView) rootView.findViewById(id);
      if (tvLocationError == null) {
        break missingId;
      }

      id = R.id.tv_monthCard_lefttime;
      TextView tvMonthCardLefttime = (TextView) rootView.findViewById(id);
      if (tvMonthCardLefttime == null) {
        break missingId;
      }

      id = R.id.tv_sl;
      TextView tvSl = (TextView) rootView.findViewById(id);
      if (tvSl == null) {
        break missingId;
      }

      id = R.id.tv_spd;
      TextView tvSpd = (TextView) rootView.findViewById(id);
      if (tvSpd == null) {
        break missingId;
      }

      id = R.id.tv_speed_exception;
      TextView tvSpeedException = (TextView) rootView.findViewById(id);
      if (tvSpeedException == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_utc;
      TextView tvUtc = (TextView) rootView.findViewById(id);
      if (tvUtc == null) {
        break missingId;
      }

      id = R.id.tv_vno;
      TextView tvVno = (TextView) rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewLocationInfoBinding((LinearLayout) rootView, llClose, llLocationInfo, tvAdr,
          tvDrc, tvLocationError, tvMonthCardLefttime, tvSl, tvSpd, tvSpeedException, tvState, tvUtc,
          tvVno);
    }
    // `getResourceName` turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
