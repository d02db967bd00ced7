/*
 * Wraps the dialog_pay_remind layout, whose root is a CardView, and exposes its four TextViews as
 * final fields. inflate builds the view tree and hands it to bind. bind looks up tvCancel, tvNum,
 * tvSubmit and tvTitle in that order and only then constructs the binding. A caller can also call
 * bind directly on a tree it inflated itself, as long as the IDs and the root type match.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogPayRemindBinding implements ViewBinding {
  /**
   * The CardView root. getRoot returns this same instance for adding to a window or container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogPayRemindBinding(@NonNull CardView rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvNum, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller places getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater returns the CardView itself. Attaching, when
    // asked, is done by hand right after.
    View root = inflater.inflate(R.layout.dialog_pay_remind, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRemindBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so the code after the block can name whichever
      // view was null.
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast of the root to CardView is done here,
      // after the lookups.
      return new DialogPayRemindBinding((CardView) rootView, tvCancel, tvNum, tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tvNum ends here with a message naming the tvNum resource, and
    // tvSubmit and tvTitle are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
