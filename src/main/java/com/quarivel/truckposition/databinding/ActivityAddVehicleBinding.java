/*
 * Binds the views of the activity_add_vehicle layout to typed final fields, so callers do not
 * repeat findViewById lookups. Both inflate overloads inflate that layout and pass its root to
 * bind, and a caller with an already inflated root can call bind directly. bind finds eleven
 * required views by id, wraps the three included layouts in their own binding objects, and passes
 * everything to the private constructor. If any id is not found, bind throws at the first missing
 * one. After construction the object only holds references and never searches again.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityAddVehicleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to LinearLayout, so the layout's
   * root element must be a LinearLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton cbVehicleType1;

  @NonNull
  public final RadioButton cbVehicleType2;

  @NonNull
  public final EditText etEngineNo;

  @NonNull
  public final EditText etFrameNo;

  /**
   * Holds the LayoutHeaderTitleBinding that bind builds from the found include view, not the raw
   * View.
   */
  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final LayoutKeyboardBinding layoutKeyboard;

  @NonNull
  public final LinearLayout llEngineNo;

  @NonNull
  public final LinearLayout llFrameNo;

  @NonNull
  public final RadioGroup rgVehicleType;

  @NonNull
  public final TextView tvVno;

  @NonNull
  public final ViewBottomBtnBinding viewBottomBtn;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null.
   */
  private ActivityAddVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cbVehicleType1, @NonNull RadioButton cbVehicleType2,
      @NonNull EditText etEngineNo, @NonNull EditText etFrameNo,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull LayoutKeyboardBinding layoutKeyboard, @NonNull LinearLayout llEngineNo,
      @NonNull LinearLayout llFrameNo, @NonNull RadioGroup rgVehicleType, @NonNull TextView tvVno,
      @NonNull ViewBottomBtnBinding viewBottomBtn) {
    this.rootView = rootView;
    this.cbVehicleType1 = cbVehicleType1;
    this.cbVehicleType2 = cbVehicleType2;
    this.etEngineNo = etEngineNo;
    this.etFrameNo = etFrameNo;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.layoutKeyboard = layoutKeyboard;
    this.llEngineNo = llEngineNo;
    this.llFrameNo = llFrameNo;
    this.rgVehicleType = rgVehicleType;
    this.tvVno = tvVno;
    this.viewBottomBtn = viewBottomBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's layout_* attributes have no parent to build
    // LayoutParams from, and the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets it build LayoutParams for the root. Attaching is
    // done separately below, so bind always gets the inflated root rather than the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_add_vehicle, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVehicleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each break in this labeled block skips the return and goes straight to the throw, with id
    // still holding the id that failed. The lookup order decides which id is reported when several
    // are missing.
    missingId: {
      id = R.id.cbVehicleType1;
      RadioButton cbVehicleType1 = rootView.findViewById(id);
      if (cbVehicleType1 == null) {
        break missingId;
      }

      id = R.id.cbVehicleType2;
      RadioButton cbVehicleType2 = rootView.findViewById(id);
      if (cbVehicleType2 == null) {
        break missingId;
      }

      id = R.id.etEngineNo;
      EditText etEngineNo = rootView.findViewById(id);
      if (etEngineNo == null) {
        break missingId;
      }

      id = R.id.etFrameNo;
      EditText etFrameNo = rootView.findViewById(id);
      if (etFrameNo == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      // Reached only once the include's root is found; the nested bind receives that view, not
      // rootView.
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.layout_keyboard;
      View layoutKeyboard = rootView.findViewById(id);
      if (layoutKeyboard == null) {
        break missingId;
      }
      LayoutKeyboardBinding binding_layoutKeyboard = LayoutKeyboardBinding.bind(layoutKeyboard);

      id = R.id.llEngineNo;
      LinearLayout llEngineNo = rootView.findViewById(id);
      if (llEngineNo == null) {
        break missingId;
      }

      id = R.id.llFrameNo;
      LinearLayout llFrameNo = rootView.findViewById(id);
      if (llFrameNo == null) {
        break missingId;
      }

      id = R.id.rgVehicleType;
      RadioGroup rgVehicleType = rootView.findViewById(id);
      if (rgVehicleType == null) {
        break missingId;
      }

      id = R.id.tv_vno;
      TextView tvVno = rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      id = R.id.view_bottom_btn;
      View viewBottomBtn = rootView.findViewById(id);
      if (viewBottomBtn == null) {
        break missingId;
      }
      ViewBottomBtnBinding binding_viewBottomBtn = ViewBottomBtnBinding.bind(viewBottomBtn);

      // All eleven lookups have succeeded here. Example: if etFrameNo were absent, the break at
      // that step would leave id equal to R.id.etFrameNo, and layout_header_title and everything
      // after it would never be searched.
      return new ActivityAddVehicleBinding((LinearLayout) rootView, cbVehicleType1, cbVehicleType2,
          etEngineNo, etFrameNo, binding_layoutHeaderTitle, binding_layoutKeyboard, llEngineNo,
          llFrameNo, rgVehicleType, tvVno, binding_viewBottomBtn);
    }
    // getResourceName turns the failing integer id into its package:type/entry name, so the
    // message ends in id/etFrameNo rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
