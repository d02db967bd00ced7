/*
 * Gives typed access to the activity_person_auth layout: two EditText inputs, an ImageView, a
 * TextView and three nested bindings for the included header, auth-step and bottom-button layouts.
 * inflate builds the layout and passes its root to bind, which finds all seven children in order
 * and throws naming the first one absent, so a returned object never has a missing reference.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityPersonAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIdCardName;

  @NonNull
  public final EditText etIdCardNumber;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Like layoutHeaderTitle, this and viewBottomBtn hold bindings of included layouts, so their
   * inner views are reached through them.
   */
  @NonNull
  public final ViewAuthStepBinding viewAuthStep;

  @NonNull
  public final ViewBottomBtnBinding viewBottomBtn;

  private ActivityPersonAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText etIdCardName,
      @NonNull EditText etIdCardNumber, @NonNull ImageView ivSelect,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull TextView tvAgreement,
      @NonNull ViewAuthStepBinding viewAuthStep, @NonNull ViewBottomBtnBinding viewBottomBtn) {
    this.rootView = rootView;
    this.etIdCardName = etIdCardName;
    this.etIdCardNumber = etIdCardNumber;
    this.ivSelect = ivSelect;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.tvAgreement = tvAgreement;
    this.viewAuthStep = viewAuthStep;
    this.viewBottomBtn = viewBottomBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, which is what bind needs; a parent,
    // if given, only shapes layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.activity_person_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so on a break it names the view that just failed; for
    // example, with et_id_card_name present and et_id_card_number absent, the message names
    // et_id_card_number and ivSelect is never searched.
    missingId: {
      id = R.id.et_id_card_name;
      EditText etIdCardName = rootView.findViewById(id);
      if (etIdCardName == null) {
        break missingId;
      }

      id = R.id.et_id_card_number;
      EditText etIdCardNumber = rootView.findViewById(id);
      if (etIdCardNumber == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.view_auth_step;
      View viewAuthStep = rootView.findViewById(id);
      if (viewAuthStep == null) {
        break missingId;
      }
      // Each included layout is bound right after its null check, in the same order as the
      // lookups; an exception from a nested bind passes out of this method.
      ViewAuthStepBinding binding_viewAuthStep = ViewAuthStepBinding.bind(viewAuthStep);

      id = R.id.view_bottom_btn;
      View viewBottomBtn = rootView.findViewById(id);
      if (viewBottomBtn == null) {
        break missingId;
      }
      ViewBottomBtnBinding binding_viewBottomBtn = ViewBottomBtnBinding.bind(viewBottomBtn);

      // The cast to LinearLayout throws ClassCastException if the root is another type.
      return new ActivityPersonAuthBinding((LinearLayout) rootView, etIdCardName, etIdCardNumber,
          ivSelect, binding_layoutHeaderTitle, tvAgreement, binding_viewAuthStep, binding_viewBottomBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
