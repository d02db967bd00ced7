/*
 * Binds the fragment_member_home layout, whose root is a NestedScrollView, to twenty references:
 * three ImageViews, seven LinearLayouts, one RecyclerView, seven TextViews and two plain Views.
 * inflate creates the tree and passes it to bind. bind checks every id in declaration order and
 * builds the object only when all are found. Otherwise it throws a NullPointerException naming the
 * first missing id. The constructor is private, and the fields are final and non-null, so a
 * binding always holds a full set of views.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class FragmentMemberHomeBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView. getRoot returns it with that type, so callers need
   * no cast to use scrolling methods.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVipRightsBottomTitle;

  @NonNull
  public final ImageView ivVipRightsTop0;

  /**
   * The seven LinearLayout fields differ only by name. bind matches each one to its id, so the
   * field and the R.id reference must be renamed together.
   */
  @NonNull
  public final LinearLayout llNotVipRightsTop;

  @NonNull
  public final LinearLayout llNotVipRightsTop0;

  @NonNull
  public final LinearLayout llNotVipRightsTop4;

  @NonNull
  public final LinearLayout llVipRightsBottom;

  @NonNull
  public final LinearLayout llVipRightsBottom0;

  @NonNull
  public final LinearLayout llVipRightsBottom4;

  @NonNull
  public final LinearLayout llVipRightsTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsg3;

  @NonNull
  public final TextView tvMsg4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvVipEndTime;

  /**
   * vVipRightsBottom0 and vVipRightsBottom4 are typed as View, so their ids may sit on any kind of
   * view.
   */
  @NonNull
  public final View vVipRightsBottom0;

  @NonNull
  public final View vVipRightsBottom4;

  /**
   * Takes twenty views in field order. The seven LinearLayouts and seven TextViews sit next to
   * each other in the list, so swapping two of them in the call from bind would compile and
   * silently bind the wrong views.
   */
  private FragmentMemberHomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivVipRightsBottomTitle, @NonNull ImageView ivVipRightsTop0,
      @NonNull LinearLayout llNotVipRightsTop, @NonNull LinearLayout llNotVipRightsTop0,
      @NonNull LinearLayout llNotVipRightsTop4, @NonNull LinearLayout llVipRightsBottom,
      @NonNull LinearLayout llVipRightsBottom0, @NonNull LinearLayout llVipRightsBottom4,
      @NonNull LinearLayout llVipRightsTop, @NonNull RecyclerView rv, @NonNull TextView tvMsg,
      @NonNull TextView tvMsg3, @NonNull TextView tvMsg4, @NonNull TextView tvName,
      @NonNull TextView tvPay, @NonNull TextView tvVipAgreement, @NonNull TextView tvVipEndTime,
      @NonNull View vVipRightsBottom0, @NonNull View vVipRightsBottom4) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivVipRightsBottomTitle = ivVipRightsBottomTitle;
    this.ivVipRightsTop0 = ivVipRightsTop0;
    this.llNotVipRightsTop = llNotVipRightsTop;
    this.llNotVipRightsTop0 = llNotVipRightsTop0;
    this.llNotVipRightsTop4 = llNotVipRightsTop4;
    this.llVipRightsBottom = llVipRightsBottom;
    this.llVipRightsBottom0 = llVipRightsBottom0;
    this.llVipRightsBottom4 = llVipRightsBottom4;
    this.llVipRightsTop = llVipRightsTop;
    this.rv = rv;
    this.tvMsg = tvMsg;
    this.tvMsg3 = tvMsg3;
    this.tvMsg4 = tvMsg4;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipEndTime = tvVipEndTime;
    this.vVipRightsBottom0 = vVipRightsBottom0;
    this.vVipRightsBottom4 = vVipRightsBottom4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the NestedScrollView root is returned for bind. Attaching, if
    // requested, is done by hand next.
    View root = inflater.inflate(R.layout.fragment_member_home, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing id leaves the root in parent while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentMemberHomeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block; its id is then reported in the exception.
    int id;
    // id is reassigned before each of the twenty lookups. At a break it holds exactly the id that
    // failed. For example, if ivHead and ivVipRightsBottomTitle are found but ivVipRightsTop0 is
    // not, the block is left with id equal to R.id.ivVipRightsTop0.
    missingId: {
      id = R.id.ivHead;
      // findViewById searches the whole tree under rootView. The assignment casts the result to
      // ImageView, so a view of another type with this id throws ClassCastException instead of
      // being reported as missing.
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivVipRightsBottomTitle;
      ImageView ivVipRightsBottomTitle = rootView.findViewById(id);
      if (ivVipRightsBottomTitle == null) {
        break missingId;
      }

      id = R.id.ivVipRightsTop0;
      ImageView ivVipRightsTop0 = rootView.findViewById(id);
      if (ivVipRightsTop0 == null) {
        break missingId;
      }

      id = R.id.llNotVipRightsTop;
      LinearLayout llNotVipRightsTop = rootView.findViewById(id);
      if (llNotVipRightsTop == null) {
        break missingId;
      }

      id = R.id.llNotVipRightsTop0;
      LinearLayout llNotVipRightsTop0 = rootView.findViewById(id);
      if (llNotVipRightsTop0 == null) {
        break missingId;
      }

      id = R.id.llNotVipRightsTop4;
      LinearLayout llNotVipRightsTop4 = rootView.findViewById(id);
      if (llNotVipRightsTop4 == null) {
        break missingId;
      }

      id = R.id.llVipRightsBottom;
      LinearLayout llVipRightsBottom = rootView.findViewById(id);
      if (llVipRightsBottom == null) {
        break missingId;
      }

      id = R.id.llVipRightsBottom0;
      LinearLayout llVipRightsBottom0 = rootView.findViewById(id);
      if (llVipRightsBottom0 == null) {
        break missingId;
      }

      id = R.id.llVipRightsBottom4;
      LinearLayout llVipRightsBottom4 = rootView.findViewById(id);
      if (llVipRightsBottom4 == null) {
        break missingId;
      }

      id = R.id.llVipRightsTop;
      LinearLayout llVipRightsTop = rootView.findViewById(id);
      if (llVipRightsTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The seven TextView lookups follow the single list lookup. Adding a required view anywhere
      // in this chain changes which id is reported when more than one is missing.
      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMsg3;
      TextView tvMsg3 = rootView.findViewById(id);
      if (tvMsg3 == null) {
        break missingId;
      }

      id = R.id.tvMsg4;
      TextView tvMsg4 = rootView.findViewById(id);
      if (tvMsg4 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvVipAgreement;
      TextView tvVipAgreement = rootView.findViewById(id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tvVipEndTime;
      TextView tvVipEndTime = rootView.findViewById(id);
      if (tvVipEndTime == null) {
        break missingId;
      }

      id = R.id.vVipRightsBottom0;
      // Typed as View, so no cast can fail on this assignment. Only a null result stops binding
      // here.
      View vVipRightsBottom0 = rootView.findViewById(id);
      if (vVipRightsBottom0 == null) {
        break missingId;
      }

      id = R.id.vVipRightsBottom4;
      View vVipRightsBottom4 = rootView.findViewById(id);
      if (vVipRightsBottom4 == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView only after all twenty lookups pass. If the layout's
      // root changes type, binding fails here with ClassCastException, not the missing-view
      // message.
      return new FragmentMemberHomeBinding((NestedScrollView) rootView, ivHead,
          ivVipRightsBottomTitle, ivVipRightsTop0, llNotVipRightsTop, llNotVipRightsTop0,
          llNotVipRightsTop4, llVipRightsBottom, llVipRightsBottom0, llVipRightsBottom4,
          llVipRightsTop, rv, tvMsg, tvMsg3, tvMsg4, tvName, tvPay, tvVipAgreement, tvVipEndTime,
          vVipRightsBottom0, vVipRightsBottom4);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
