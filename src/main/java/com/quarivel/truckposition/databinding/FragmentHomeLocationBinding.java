/*
 * Holds direct, typed references to the views of the fragment_home_location layout, so callers
 * skip repeated id lookups. A caller either calls inflate, which inflates the layout and hands the
 * new root to bind, or calls bind on a tree it already has. bind finds twelve views by id in a
 * fixed order and throws as soon as one is absent. If all are found, the private constructor
 * stores them with the FrameLayout root that getRoot returns. Every field is final, so one binding
 * stays tied to one view tree.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.quarivel.truckposition.R;

public final class FragmentHomeLocationBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which narrows the interface's View
   * return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvSwitchMapType;

  @NonNull
  public final ImageView ivBaiduLogo;

  @NonNull
  public final MapView mv;

  @NonNull
  public final TextView tvAdr;

  @NonNull
  public final TextView tvDrc;

  @NonNull
  public final TextView tvMapNormal;

  @NonNull
  public final TextView tvMapSatellite;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSpd;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUtc;

  @NonNull
  public final TextView tvVno;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null; the
   * argument order must match bind's return statement exactly.
   */
  private FragmentHomeLocationBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvSwitchMapType, @NonNull ImageView ivBaiduLogo, @NonNull MapView mv,
      @NonNull TextView tvAdr, @NonNull TextView tvDrc, @NonNull TextView tvMapNormal,
      @NonNull TextView tvMapSatellite, @NonNull TextView tvRemarks, @NonNull TextView tvSpd,
      @NonNull TextView tvState, @NonNull TextView tvUtc, @NonNull TextView tvVno) {
    this.rootView = rootView;
    this.cvSwitchMapType = cvSwitchMapType;
    this.ivBaiduLogo = ivBaiduLogo;
    this.mv = mv;
    this.tvAdr = tvAdr;
    this.tvDrc = tvDrc;
    this.tvMapNormal = tvMapNormal;
    this.tvMapSatellite = tvMapSatellite;
    this.tvRemarks = tvRemarks;
    this.tvSpd = tvSpd;
    this.tvState = tvState;
    this.tvUtc = tvUtc;
    this.tvVno = tvVno;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params, and attaching is left to
   * addView below. If attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, such as a root inflated elsewhere;
   * findViewById also checks rootView itself.
   */
  @NonNull
  public static FragmentHomeLocationBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // A successful pass ends in the return inside the block, so the code after the block runs only
    // after a break.
    missingId: {
      id = R.id.cvSwitchMapType;
      CardView cvSwitchMapType = rootView.findViewById(R.id.cvSwitchMapType);
      if (cvSwitchMapType == null) {
        break missingId;
      }

      id = R.id.ivBaiduLogo;
      ImageView ivBaiduLogo = rootView.findViewById(R.id.ivBaiduLogo);
      if (ivBaiduLogo == null) {
        break missingId;
      }

      id = R.id.mv;
      MapView mv = rootView.findViewById(R.id.mv);
      if (mv == null) {
        break missingId;
      }

      id = R.id.tvAdr;
      TextView tvAdr = rootView.findViewById(R.id.tvAdr);
      if (tvAdr == null) {
        break missingId;
      }

      id = R.id.tvDrc;
      TextView tvDrc = rootView.findViewById(R.id.tvDrc);
      if (tvDrc == null) {
        break missingId;
      }

      id = R.id.tvMapNormal;
      TextView tvMapNormal = rootView.findViewById(R.id.tvMapNormal);
      if (tvMapNormal == null) {
        break missingId;
      }

      id = R.id.tvMapSatellite;
      TextView tvMapSatellite = rootView.findViewById(R.id.tvMapSatellite);
      if (tvMapSatellite == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = rootView.findViewById(R.id.tvRemarks);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvSpd;
      TextView tvSpd = rootView.findViewById(R.id.tvSpd);
      if (tvSpd == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(R.id.tvState);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvUtc;
      TextView tvUtc = rootView.findViewById(R.id.tvUtc);
      if (tvUtc == null) {
        break missingId;
      }

      id = R.id.tvVno;
      TextView tvVno = rootView.findViewById(R.id.tvVno);
      if (tvVno == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a FrameLayout, even when every
      // child was found.
      return new FragmentHomeLocationBinding((FrameLayout) rootView, cvSwitchMapType, ivBaiduLogo,
          mv, tvAdr, tvDrc, tvMapNormal, tvMapSatellite, tvRemarks, tvSpd, tvState, tvUtc, tvVno);
    }
    // The id holds the first missing view in lookup order, so with both tvAdr and tvVno absent,
    // the message names tvAdr. getResourceName returns the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
