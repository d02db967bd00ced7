/*
 * Binds the dialog_screen_shot layout and exposes thirteen of its views as typed, final fields:
 * layouts, frame containers, two icons and several text views. The inflate overloads create the
 * view tree, then bind searches for each view in a fixed sequence and builds the object through
 * the private constructor only after every lookup has succeeded. The first view it cannot find
 * ends binding with a NullPointerException that names that view's id, so callers never receive a
 * partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogScreenShotBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to LinearLayout, so the
   * layout's root must be one or binding throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout flWechatFriend1;

  @NonNull
  public final FrameLayout flWechatZone;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivXcxIcon;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llShot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEwm;

  @NonNull
  public final TextView tvHcdw;

  @NonNull
  public final TextView tvSaveImg;

  @NonNull
  public final TextView tvWechatFriend;

  @NonNull
  public final TextView tvXsz;

  /**
   * Only bind calls this, after checking each argument, so the fields need no null checks later.
   */
  private DialogScreenShotBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull FrameLayout flWechatFriend1, @NonNull FrameLayout flWechatZone,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivXcxIcon, @NonNull LinearLayout ll,
      @NonNull LinearLayout llShot, @NonNull TextView tvCancel, @NonNull TextView tvEwm,
      @NonNull TextView tvHcdw, @NonNull TextView tvSaveImg, @NonNull TextView tvWechatFriend,
      @NonNull TextView tvXsz) {
    this.rootView = rootView;
    this.cl = cl;
    this.flWechatFriend1 = flWechatFriend1;
    this.flWechatZone = flWechatZone;
    this.ivAppIcon = ivAppIcon;
    this.ivXcxIcon = ivXcxIcon;
    this.ll = ll;
    this.llShot = llShot;
    this.tvCancel = tvCancel;
    this.tvEwm = tvEwm;
    this.tvHcdw = tvHcdw;
    this.tvSaveImg = tvSaveImg;
    this.tvWechatFriend = tvWechatFriend;
    this.tvXsz = tvXsz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the root then gets no layout params
   * from any parent.
   */
  @NonNull
  public static DialogScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent with attaching off, added by hand when attachToParent is
   * true, and then bound.
   */
  @NonNull
  public static DialogScreenShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_screen_shot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenShotBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Thirteen lookups run in a fixed order, and each one stores its id in id first, so a break at
    // any step leaves id naming exactly the view that was missing.
    missingId: {
      // findViewById is generic, so each result is cast to the local variable's type; a view found
      // under this id but of another class throws a ClassCastException instead of returning null.
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.fl_wechat_friend1;
      FrameLayout flWechatFriend1 = rootView.findViewById(id);
      if (flWechatFriend1 == null) {
        break missingId;
      }

      id = R.id.fl_wechat_zone;
      FrameLayout flWechatZone = rootView.findViewById(id);
      if (flWechatZone == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_xcx_icon;
      ImageView ivXcxIcon = rootView.findViewById(id);
      if (ivXcxIcon == null) {
        break missingId;
      }

      // The same order decides what gets reported: if ll and tv_xsz are both absent, the search
      // stops at ll, the sixth step, and never reaches tv_xsz.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_shot;
      LinearLayout llShot = rootView.findViewById(id);
      if (llShot == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ewm;
      TextView tvEwm = rootView.findViewById(id);
      if (tvEwm == null) {
        break missingId;
      }

      id = R.id.tv_hcdw;
      TextView tvHcdw = rootView.findViewById(id);
      if (tvHcdw == null) {
        break missingId;
      }

      id = R.id.tv_save_img;
      TextView tvSaveImg = rootView.findViewById(id);
      if (tvSaveImg == null) {
        break missingId;
      }

      id = R.id.tv_wechat_friend;
      TextView tvWechatFriend = rootView.findViewById(id);
      if (tvWechatFriend == null) {
        break missingId;
      }

      id = R.id.tv_xsz;
      TextView tvXsz = rootView.findViewById(id);
      if (tvXsz == null) {
        break missingId;
      }

      // Every one of the thirteen lookups passed, so all constructor arguments are non-null.
      return new DialogScreenShotBinding((LinearLayout) rootView, cl, flWechatFriend1, flWechatZone,
          ivAppIcon, ivXcxIcon, ll, llShot, tvCancel, tvEwm, tvHcdw, tvSaveImg, tvWechatFriend,
          tvXsz);
    }
    // Converts the stored numeric id into its resource name so the message identifies the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
