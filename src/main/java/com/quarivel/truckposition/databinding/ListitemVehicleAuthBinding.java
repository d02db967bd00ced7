/*
 * Holds the seven required children of the listitem_vehicle_auth layout (six TextViews and one
 * plain View) alongside the LinearLayout root. The inflate pair ends in bind, which resolves ids
 * strictly in declaration order. bind either constructs the holder with all seven references or
 * throws naming the first id not found; there is no partial binding.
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

public final class ListitemVehicleAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthTime;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvVno;

  /**
   * Declared as View rather than a subclass, so any view type at R.id.vDivider satisfies the
   * lookup.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private; every instance comes from bind with all arguments already checked for null.
   */
  private ListitemVehicleAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAuthTime,
      @NonNull TextView tvCheck, @NonNull TextView tvComment, @NonNull TextView tvReceive,
      @NonNull TextView tvRefresh, @NonNull TextView tvVno, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvAuthTime = tvAuthTime;
    this.tvCheck = tvCheck;
    this.tvComment = tvComment;
    this.tvReceive = tvReceive;
    this.tvRefresh = tvRefresh;
    this.tvVno = tvVno;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemVehicleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemVehicleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_vehicle_auth, parent, false);
    // parent is dereferenced only when attachToParent is true. The single-argument inflate passes
    // false with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemVehicleAuthBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block with a single shared id variable replaces seven separate error paths. Each
    // failed lookup breaks out, and the code after the block reports whichever id was last
    // assigned. Example: if tvRefresh is missing, the first four lookups succeed, id becomes
    // R.id.tvRefresh, and the message names it.
    missingId: {
      id = R.id.tvAuthTime;
      TextView tvAuthTime = rootView.findViewById(id);
      if (tvAuthTime == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvVno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new ListitemVehicleAuthBinding((LinearLayout) rootView, tvAuthTime, tvCheck, tvComment,
          tvReceive, tvRefresh, tvVno, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
