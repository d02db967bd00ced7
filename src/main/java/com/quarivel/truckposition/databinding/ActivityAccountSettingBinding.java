/*
 * Maps the activity_account_setting layout to typed fields: the head frame and image, the
 * login-name row and text, the phone text, a header include and a bottom-button include, all under
 * a LinearLayout. Inflating or binding an existing view both pass through bind. bind resolves each
 * id in turn and raises a NullPointerException with the resource name of the first id it cannot
 * find.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The frame around ivHead is exposed on its own, so it and the image inside are separate fields.
   */
  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout llLoginName;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvTel;

  /**
   * The bottom-button include is bound through ViewBottomBtnBinding, so its inner views are
   * reached via this field.
   */
  @NonNull
  public final ViewBottomBtnBinding viewBottomBtn;

  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHead,
      @NonNull ImageView ivHead, @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull LinearLayout llLoginName, @NonNull TextView tvLoginName, @NonNull TextView tvTel,
      @NonNull ViewBottomBtnBinding viewBottomBtn) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivHead = ivHead;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.llLoginName = llLoginName;
    this.tvLoginName = tvLoginName;
    this.tvTel = tvTel;
    this.viewBottomBtn = viewBottomBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and addView below does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it pointing at the
    // view that was absent.
    missingId: {
      id = R.id.fl_head;
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.ll_login_name;
      LinearLayout llLoginName = rootView.findViewById(id);
      if (llLoginName == null) {
        break missingId;
      }

      id = R.id.tvLoginName;
      TextView tvLoginName = rootView.findViewById(id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.view_bottom_btn;
      // A missing bottom-button include is caught here before ViewBottomBtnBinding.bind is
      // reached.
      View viewBottomBtn = rootView.findViewById(id);
      if (viewBottomBtn == null) {
        break missingId;
      }
      ViewBottomBtnBinding binding_viewBottomBtn = ViewBottomBtnBinding.bind(viewBottomBtn);

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top element
      // is another type.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, flHead, ivHead,
          binding_layoutHeaderTitle, llLoginName, tvLoginName, tvTel, binding_viewBottomBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
