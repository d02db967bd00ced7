/*
 * Binds the dialog_buy_month_card layout to typed fields: four LinearLayout rows, their four
 * TextViews, and cancel, submit and title TextViews under a LinearLayout root. inflate builds the
 * view tree and hands its root to bind. bind builds a binding only once all eleven lookups
 * succeed, so every public field is non-null. Otherwise it throws, naming the first id it could
 * not find.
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

public final class DialogBuyMonthCardBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the passed view to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llFourth;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which passes views it has already checked for null.
   */
  private DialogBuyMonthCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llFourth, @NonNull LinearLayout llSecond,
      @NonNull LinearLayout llThird, @NonNull TextView tvCancel, @NonNull TextView tvFirst,
      @NonNull TextView tvFourth, @NonNull TextView tvSecond, @NonNull TextView tvSubmit,
      @NonNull TextView tvThird, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llFirst = llFirst;
    this.llFourth = llFourth;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.tvCancel = tvCancel;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvSecond = tvSecond;
    this.tvSubmit = tvSubmit;
    this.tvThird = tvThird;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyMonthCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyMonthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout params suit that container. Attaching is
    // done by hand below so that inflate returns the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_buy_month_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyMonthCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block with id still set, skipping the return and
    // falling through to the exception. Example: with llFirst found but llFourth absent, id holds
    // R.id.llFourth on exit, the message names it, and later views are never looked up.
    missingId: {
      id = R.id.llFirst;
      LinearLayout llFirst = rootView.findViewById(id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llFourth;
      LinearLayout llFourth = rootView.findViewById(id);
      if (llFourth == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.llThird;
      LinearLayout llThird = rootView.findViewById(id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvFourth;
      TextView tvFourth = rootView.findViewById(id);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every id was found.
      return new DialogBuyMonthCardBinding((LinearLayout) rootView, llFirst, llFourth, llSecond,
          llThird, tvCancel, tvFirst, tvFourth, tvSecond, tvSubmit, tvThird, tvTitle);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
