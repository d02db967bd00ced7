/*
 * Binds the dialog_signin_confirm1 layout, a CardView root with four required text views:
 * tvCancel, tvContent, tvRemark and tvSubmit. Callers get an instance from inflate or from bind on
 * an existing tree, then read the public fields; each field is non-null because bind throws rather
 * than build a partial binding.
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

public final class DialogSigninConfirm1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  /**
   * tvRemark is the view this binding has beyond those of DialogSigninConfirmBinding; it is looked
   * up third.
   */
  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSubmit;

  private DialogSigninConfirm1Binding(@NonNull CardView rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvRemark, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvRemark = tvRemark;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninConfirm1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninConfirm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters but the inflater does not attach the root; addView
    // below does that when asked.
    View root = inflater.inflate(R.layout.dialog_signin_confirm1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninConfirm1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, with id left on that view; if
    // tvRemark is missing, tvCancel and tvContent have been found, tvSubmit is never searched, and
    // the message names tvRemark.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogSigninConfirm1Binding((CardView) rootView, tvCancel, tvContent, tvRemark,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
