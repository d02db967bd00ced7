/*
 * Binds the watermark camera record list row, a ConstraintLayout holding an image, an address
 * block, date and time labels, and four buttons. inflate creates the row from its layout,
 * optionally attaches it to a parent, and hands the root to bind. bind resolves the nine children
 * in declaration order and builds the holder only when all nine are present. Otherwise it throws a
 * NullPointerException naming the first missing id. Callers set the image and text and wire the
 * buttons through the public fields.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

/**
 * All ten references are final and non-null once construction succeeds.
 */
public final class ListitemWatermarkCameraRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * A container for the address row; tvAddress is looked up separately and is not necessarily
   * inside it.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed as Button even though its name starts with tv; the same goes for tvDelete, tvSaveImage
   * and tvShare.
   */
  @NonNull
  public final Button tvCheckMap;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final Button tvDelete;

  @NonNull
  public final Button tvSaveImage;

  @NonNull
  public final Button tvShare;

  @NonNull
  public final TextView tvTime;

  private ListitemWatermarkCameraRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llAddress, @NonNull TextView tvAddress,
      @NonNull Button tvCheckMap, @NonNull TextView tvDate, @NonNull Button tvDelete,
      @NonNull Button tvSaveImage, @NonNull Button tvShare, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llAddress = llAddress;
    this.tvAddress = tvAddress;
    this.tvCheckMap = tvCheckMap;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvSaveImage = tvSaveImage;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemWatermarkCameraRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWatermarkCameraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView below does it when asked, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.listitem_watermark_camera_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemWatermarkCameraRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Nine lookups in a fixed order; id always holds the one being tried, so if the first five are
    // found and tvDelete is not, the message names tvDelete.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCheckMap;
      // The result of findViewById is assigned to Button, so a view with this id that is not a
      // Button throws ClassCastException rather than being reported as missing.
      Button tvCheckMap = rootView.findViewById(id);
      if (tvCheckMap == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      Button tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSaveImage;
      Button tvSaveImage = rootView.findViewById(id);
      if (tvSaveImage == null) {
        break missingId;
      }

      id = R.id.tvShare;
      Button tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only with all nine views found; the root must be a ConstraintLayout.
      return new ListitemWatermarkCameraRecordBinding((ConstraintLayout) rootView, ivImage,
          llAddress, tvAddress, tvCheckMap, tvDate, tvDelete, tvSaveImage, tvShare, tvTime);
    }
    // Turns the id kept from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
