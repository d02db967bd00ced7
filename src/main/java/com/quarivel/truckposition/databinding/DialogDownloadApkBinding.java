/*
 * Wraps the views of dialog_download_apk, whose root is a CardView rather than a LinearLayout.
 * bind finds progressBar, tvCancel and tvProgress in that order and builds the binding only when
 * all three exist. A missing view raises a NullPointerException naming it. Both inflate overloads
 * inflate the layout and finish in bind.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

/**
 * Holds the views of dialog_download_apk, with a CardView root: a horizontal progress bar, its percent text and a cancel text.
 */
public final class DialogDownloadApkBinding implements ViewBinding {
  /**
   * getRoot returns this CardView, which is the view to set as the dialog's content.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProgress;

  private DialogDownloadApkBinding(@NonNull CardView rootView, @NonNull ProgressBar progressBar, @NonNull TextView tvCancel, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadApkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, which suits content that is handed to a dialog afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, and it needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.dialog_download_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadApkBinding bind(@NonNull View rootView) {
    int id;
    // If progressBar is missing, neither text view is looked up and the error names progressBar.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type throws ClassCastException.
      return new DialogDownloadApkBinding((CardView) rootView, progressBar, tvCancel, tvProgress);
    }
    // The resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
