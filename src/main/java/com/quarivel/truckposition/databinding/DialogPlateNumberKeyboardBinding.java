/*
 * Holds typed references into the dialog_plate_number_keyboard layout: four LinearLayouts, four
 * RecyclerViews and an input TextView under a LinearLayout root. inflate creates the tree, and
 * bind resolves the children by ID. The exception is llView, which is the root itself rather than
 * a looked-up child. The binding only stores these views and sets no adapters, text or listeners
 * on them.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogPlateNumberKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOftenProvince;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Same object as rootView and getRoot. bind assigns it from the root with no lookup, so it never
   * causes a missing-view error.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView rvLetter;

  @NonNull
  public final RecyclerView rvNumber;

  @NonNull
  public final RecyclerView rvOftenProvince;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final TextView tvInput;

  private DialogPlateNumberKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOftenProvince, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTwo, @NonNull LinearLayout llView, @NonNull RecyclerView rvLetter,
      @NonNull RecyclerView rvNumber, @NonNull RecyclerView rvOftenProvince,
      @NonNull RecyclerView rvProvince, @NonNull TextView tvInput) {
    this.rootView = rootView;
    this.llOftenProvince = llOftenProvince;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.llView = llView;
    this.rvLetter = rvLetter;
    this.rvNumber = rvNumber;
    this.rvOftenProvince = rvOftenProvince;
    this.rvProvince = rvProvince;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlateNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlateNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so the returned view is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_plate_number_keyboard, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlateNumberKeyboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is updated before each lookup so the error after the block reports the first missing
      // ID. For example, a missing ll_two stops the search here with ll_two, before rv_letter and
      // the later IDs are tried.
      id = R.id.ll_often_province;
      LinearLayout llOftenProvince = rootView.findViewById(id);
      if (llOftenProvince == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      // The root is cast here, between lookups. So once the first three lookups succeed, a root
      // that is not a LinearLayout throws ClassCastException ahead of any missing-view check for
      // the RecyclerViews or tv_input.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.rv_letter;
      RecyclerView rvLetter = rootView.findViewById(id);
      if (rvLetter == null) {
        break missingId;
      }

      id = R.id.rv_number;
      RecyclerView rvNumber = rootView.findViewById(id);
      if (rvNumber == null) {
        break missingId;
      }

      id = R.id.rv_often_province;
      RecyclerView rvOftenProvince = rootView.findViewById(id);
      if (rvOftenProvince == null) {
        break missingId;
      }

      id = R.id.rv_province;
      RecyclerView rvProvince = rootView.findViewById(id);
      if (rvProvince == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llView; both are already known to be a
      // LinearLayout after the cast above.
      return new DialogPlateNumberKeyboardBinding((LinearLayout) rootView, llOftenProvince, llOne,
          llTwo, llView, rvLetter, rvNumber, rvOftenProvince, rvProvince, tvInput);
    }
    // The message joins the fixed text with the package-qualified name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
