/*
 * Binds the dialog_open_vip layout to a LinearLayout root and four TextViews. Both inflate
 * overloads lead to bind, which looks up each id in declaration order. It either returns a binding
 * with every field filled or throws, naming the first id it could not find.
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

public final class DialogOpenVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvMsg0;

  @NonNull
  public final TextView tvMsg1;

  private DialogOpenVipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull TextView tvMsg0, @NonNull TextView tvMsg1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvMsg0 = tvMsg0;
    this.tvMsg1 = tvMsg1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The resource id is spelled tv_Msg_0, with a capital M, while the field is tvMsg0. The
      // layout must use that exact id.
      id = R.id.tv_Msg_0;
      TextView tvMsg0 = rootView.findViewById(id);
      if (tvMsg0 == null) {
        break missingId;
      }

      id = R.id.tv_Msg_1;
      TextView tvMsg1 = rootView.findViewById(id);
      if (tvMsg1 == null) {
        break missingId;
      }

      // Returned only when btn_cancel, btn_submit, tv_Msg_0 and tv_Msg_1 were all found. Every
      // field is final, so the instance keeps non-null references for as long as it exists.
      return new DialogOpenVipBinding((LinearLayout) rootView, btnCancel, btnSubmit, tvMsg0, tvMsg1);
    }
    // For a tree that lacks only tv_Msg_1, the three earlier lookups succeed and the message names
    // tv_Msg_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
