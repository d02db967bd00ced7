/*
 * Gives typed access to the activity_turn_over_cards layout: six image views, an included header
 * bound through its own binding, a switcher of a project widget type, a LinearLayout and five text
 * views. The inflate methods create the tree and pass its root to bind. bind checks each id in
 * declaration order and builds the header binding as soon as its root is found. It then constructs
 * the instance, or throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;
import com.quarivel.truckposition.widget.FlipCardRelativeSwitcherView;

/**
 * The private constructor leaves bind as the only way to get an instance, so every field refers to
 * a view that existed when bind ran.
 */
public final class ActivityTurnOverCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six prize images are separate fields rather than an array, so code that walks them must
   * name each one.
   */
  @NonNull
  public final ImageView ivPrize1;

  @NonNull
  public final ImageView ivPrize2;

  @NonNull
  public final ImageView ivPrize3;

  @NonNull
  public final ImageView ivPrize4;

  @NonNull
  public final ImageView ivPrize5;

  @NonNull
  public final ImageView ivPrize6;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LinearLayout luckPeopleBg;

  /**
   * Typed as the project's own switcher widget, so the view under this id must be that class or a
   * subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final FlipCardRelativeSwitcherView switcherView;

  @NonNull
  public final TextView tvFpActivityTip;

  @NonNull
  public final TextView tvResidueNumber;

  @NonNull
  public final TextView tvResidueNumberDesc;

  @NonNull
  public final TextView tvTotalTicket;

  @NonNull
  public final TextView tvUseTicket;

  /**
   * Parameter order must match the call in bind; the five TextView parameters are interchangeable
   * to the compiler, so a swap would compile and put the wrong view in a field.
   */
  private ActivityTurnOverCardsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPrize1, @NonNull ImageView ivPrize2, @NonNull ImageView ivPrize3,
      @NonNull ImageView ivPrize4, @NonNull ImageView ivPrize5, @NonNull ImageView ivPrize6,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout luckPeopleBg,
      @NonNull FlipCardRelativeSwitcherView switcherView, @NonNull TextView tvFpActivityTip,
      @NonNull TextView tvResidueNumber, @NonNull TextView tvResidueNumberDesc,
      @NonNull TextView tvTotalTicket, @NonNull TextView tvUseTicket) {
    this.rootView = rootView;
    this.ivPrize1 = ivPrize1;
    this.ivPrize2 = ivPrize2;
    this.ivPrize3 = ivPrize3;
    this.ivPrize4 = ivPrize4;
    this.ivPrize5 = ivPrize5;
    this.ivPrize6 = ivPrize6;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.luckPeopleBg = luckPeopleBg;
    this.switcherView = switcherView;
    this.tvFpActivityTip = tvFpActivityTip;
    this.tvResidueNumber = tvResidueNumber;
    this.tvResidueNumberDesc = tvResidueNumberDesc;
    this.tvTotalTicket = tvTotalTicket;
    this.tvUseTicket = tvUseTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurnOverCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurnOverCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_turn_over_cards, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurnOverCardsBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.ivPrize1;
      ImageView ivPrize1 = rootView.findViewById(id);
      if (ivPrize1 == null) {
        break missingId;
      }

      id = R.id.ivPrize2;
      ImageView ivPrize2 = rootView.findViewById(id);
      if (ivPrize2 == null) {
        break missingId;
      }

      id = R.id.ivPrize3;
      ImageView ivPrize3 = rootView.findViewById(id);
      if (ivPrize3 == null) {
        break missingId;
      }

      id = R.id.ivPrize4;
      ImageView ivPrize4 = rootView.findViewById(id);
      if (ivPrize4 == null) {
        break missingId;
      }

      id = R.id.ivPrize5;
      ImageView ivPrize5 = rootView.findViewById(id);
      if (ivPrize5 == null) {
        break missingId;
      }

      id = R.id.ivPrize6;
      ImageView ivPrize6 = rootView.findViewById(id);
      if (ivPrize6 == null) {
        break missingId;
      }

      // Unlike the other lookups, the header is found as a plain View and then wrapped by
      // LayoutHeaderTitleBinding.bind before the next check runs.
      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.luckPeopleBg;
      LinearLayout luckPeopleBg = rootView.findViewById(id);
      if (luckPeopleBg == null) {
        break missingId;
      }

      id = R.id.switcherView;
      FlipCardRelativeSwitcherView switcherView = rootView.findViewById(id);
      if (switcherView == null) {
        break missingId;
      }

      id = R.id.tvFpActivityTip;
      TextView tvFpActivityTip = rootView.findViewById(id);
      if (tvFpActivityTip == null) {
        break missingId;
      }

      id = R.id.tvResidueNumber;
      TextView tvResidueNumber = rootView.findViewById(id);
      if (tvResidueNumber == null) {
        break missingId;
      }

      id = R.id.tvResidueNumberDesc;
      TextView tvResidueNumberDesc = rootView.findViewById(id);
      if (tvResidueNumberDesc == null) {
        break missingId;
      }

      id = R.id.tvTotalTicket;
      TextView tvTotalTicket = rootView.findViewById(id);
      if (tvTotalTicket == null) {
        break missingId;
      }

      id = R.id.tvUseTicket;
      TextView tvUseTicket = rootView.findViewById(id);
      if (tvUseTicket == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityTurnOverCardsBinding((LinearLayout) rootView, ivPrize1, ivPrize2, ivPrize3,
          ivPrize4, ivPrize5, ivPrize6, binding_layoutHeaderTitle, luckPeopleBg, switcherView,
          tvFpActivityTip, tvResidueNumber, tvResidueNumberDesc, tvTotalTicket, tvUseTicket);
    }
    // For example, a tree missing only tvUseTicket passes every earlier check, and id still holds
    // R.id.tvUseTicket here, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
