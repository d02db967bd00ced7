/*
 * Holds typed references to the views of the fragment_month_card_home layout, so callers reach
 * them without repeated lookups. Callers usually enter through inflate, which inflates the layout
 * and passes its root to bind. bind can also be called directly on a view that is already
 * inflated. It resolves each required child by id in a fixed order and builds the instance only
 * when every one is found; otherwise it throws, naming the first id it could not find. All fields
 * are final and are set only by the private constructor.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class FragmentMonthCardHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNotCheck0;

  @NonNull
  public final FrameLayout flNotCheck1;

  /**
   * Holds the included keyboard layout as its own binding, so its inner views are reached through
   * this object rather than as a raw View.
   */
  @NonNull
  public final LayoutKeyboardBinding layoutKeyboard;

  @NonNull
  public final LinearLayout llSelectProduct;

  @NonNull
  public final RecyclerView rvAdd;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSelectProduct;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvVno;

  @NonNull
  public final View vMask;

  private FragmentMonthCardHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flNotCheck0, @NonNull FrameLayout flNotCheck1,
      @NonNull LayoutKeyboardBinding layoutKeyboard, @NonNull LinearLayout llSelectProduct,
      @NonNull RecyclerView rvAdd, @NonNull TextView tvEmpty, @NonNull TextView tvPay,
      @NonNull TextView tvSelectProduct, @NonNull TextView tvTotalAmount, @NonNull TextView tvVno,
      @NonNull View vMask) {
    this.rootView = rootView;
    this.flNotCheck0 = flNotCheck0;
    this.flNotCheck1 = flNotCheck1;
    this.layoutKeyboard = layoutKeyboard;
    this.llSelectProduct = llSelectProduct;
    this.rvAdd = rvAdd;
    this.tvEmpty = tvEmpty;
    this.tvPay = tvPay;
    this.tvSelectProduct = tvSelectProduct;
    this.tvTotalAmount = tvTotalAmount;
    this.tvVno = tvVno;
    this.vMask = vMask;
  }

  /**
   * Returns the exact view that was passed to bind. It is typed as FrameLayout because bind casts
   * the root to that type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthCardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach. Here parent only supplies layout
    // params, and attaching is done below. This keeps root as the layout's own root rather than
    // the parent LayoutInflater would return, so bind searches the right view.
    View root = inflater.inflate(R.layout.fragment_month_card_home, parent, false);
    // A null parent with attachToParent true fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthCardHomeBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup. When the labeled block is left early, it names
    // the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Only reaching the return
    // inside the block avoids the exception.
    missingId: {
      id = R.id.flNotCheck0;
      FrameLayout flNotCheck0 = rootView.findViewById(id);
      if (flNotCheck0 == null) {
        break missingId;
      }

      id = R.id.flNotCheck1;
      FrameLayout flNotCheck1 = rootView.findViewById(id);
      if (flNotCheck1 == null) {
        break missingId;
      }

      id = R.id.layout_keyboard;
      View layoutKeyboard = rootView.findViewById(id);
      if (layoutKeyboard == null) {
        break missingId;
      }
      // The keyboard view is wrapped in its nested binding right after it is found, before any of
      // the later ids are checked.
      LayoutKeyboardBinding binding_layoutKeyboard = LayoutKeyboardBinding.bind(layoutKeyboard);

      id = R.id.llSelectProduct;
      LinearLayout llSelectProduct = rootView.findViewById(id);
      if (llSelectProduct == null) {
        break missingId;
      }

      id = R.id.rvAdd;
      RecyclerView rvAdd = rootView.findViewById(id);
      if (rvAdd == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvSelectProduct;
      TextView tvSelectProduct = rootView.findViewById(id);
      if (tvSelectProduct == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvVno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      id = R.id.vMask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a root of another type throws
      // ClassCastException here.
      return new FragmentMonthCardHomeBinding((FrameLayout) rootView, flNotCheck0, flNotCheck1,
          binding_layoutKeyboard, llSelectProduct, rvAdd, tvEmpty, tvPay, tvSelectProduct,
          tvTotalAmount, tvVno, vMask);
    }
    // Example: if flNotCheck0 and flNotCheck1 are found but layout_keyboard is not, id still holds
    // R.id.layout_keyboard. getResourceName turns it into a name ending in id/layout_keyboard. The
    // later views are never looked up, so they are not reported even if they are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
