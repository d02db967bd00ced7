/*
 * Binds the activity_add_reminder layout: inflate inflates it and calls bind, which looks up each
 * required view by ID in a fixed order. The header, keyboard and bottom button views are each
 * wrapped in their own binding class. The object holding all references, whose fields are all
 * final, is built only if every lookup succeeds; otherwise the first absent ID raises a
 * NullPointerException naming that ID's resource.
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

public final class ActivityAddReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRadius;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final LayoutHeaderTitleBinding layoutHeaderTitle;

  /**
   * A nested binding for the view under R.id.layout_keyboard. Like layoutHeaderTitle and
   * viewBottomBtn, it is a binding object rather than a View.
   */
  @NonNull
  public final LayoutKeyboardBinding layoutKeyboard;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llClearPhone;

  @NonNull
  public final LinearLayout llCut;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvVno;

  @NonNull
  public final ViewBottomBtnBinding viewBottomBtn;

  /**
   * Private, so only bind constructs instances, and only after checking that every argument is
   * non-null.
   */
  private ActivityAddReminderBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etRadius, @NonNull ImageView ivAdd, @NonNull ImageView ivCut,
      @NonNull LayoutHeaderTitleBinding layoutHeaderTitle,
      @NonNull LayoutKeyboardBinding layoutKeyboard, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llClearPhone, @NonNull LinearLayout llCut,
      @NonNull TextView tvAddress, @NonNull TextView tvSelectDate, @NonNull TextView tvVno,
      @NonNull ViewBottomBtnBinding viewBottomBtn) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etRadius = etRadius;
    this.ivAdd = ivAdd;
    this.ivCut = ivCut;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.layoutKeyboard = layoutKeyboard;
    this.ll = ll;
    this.llAdd = llAdd;
    this.llClearPhone = llClearPhone;
    this.llCut = llCut;
    this.tvAddress = tvAddress;
    this.tvSelectDate = tvSelectDate;
    this.tvVno = tvVno;
    this.viewBottomBtn = viewBottomBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it. Inflation always
   * passes false, so root stays the layout's own root, which bind requires.
   */
  @NonNull
  public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, as it is cast for the constructor. Unlike
   * ActivityAddFreightTaskBinding, this class has no llRoot field, so the root is reachable only
   * through getRoot.
   */
  @NonNull
  public static ActivityAddReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.etPhone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etRadius;
      EditText etRadius = (EditText) rootView.findViewById(id);
      if (etRadius == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCut;
      ImageView ivCut = (ImageView) rootView.findViewById(id);
      if (ivCut == null) {
        break missingId;
      }

      // The header is found under R.id.layout_header_title, a different ID from the one
      // ActivityAddFreightTaskBinding uses for its header. Its subtree is then bound by
      // LayoutHeaderTitleBinding.bind, and anything that call throws propagates unchanged.
      id = R.id.layout_header_title;
      View layoutHeaderTitle = rootView.findViewById(id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }
      LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

      id = R.id.layout_keyboard;
      View layoutKeyboard = rootView.findViewById(id);
      if (layoutKeyboard == null) {
        break missingId;
      }
      LayoutKeyboardBinding binding_layoutKeyboard = LayoutKeyboardBinding.bind(layoutKeyboard);

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = (LinearLayout) rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llClearPhone;
      LinearLayout llClearPhone = (LinearLayout) rootView.findViewById(id);
      if (llClearPhone == null) {
        break missingId;
      }

      id = R.id.llCut;
      LinearLayout llCut = (LinearLayout) rootView.findViewById(id);
      if (llCut == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      TextView tvSelectDate = (TextView) rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tvVno;
      TextView tvVno = (TextView) rootView.findViewById(id);
      if (tvVno == null) {
        break missingId;
      }

      id = R.id.view_bottom_btn;
      View viewBottomBtn = rootView.findViewById(id);
      if (viewBottomBtn == null) {
        break missingId;
      }
      ViewBottomBtnBinding binding_viewBottomBtn = ViewBottomBtnBinding.bind(viewBottomBtn);

      // Reached only if all lookups above succeeded. The cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityAddReminderBinding((LinearLayout) rootView, etPhone, etRadius, ivAdd, ivCut,
          binding_layoutHeaderTitle, binding_layoutKeyboard, ll, llAdd, llClearPhone, llCut,
          tvAddress, tvSelectDate, tvVno, binding_viewBottomBtn);
    }
    // id still names the failed lookup here, so the message identifies the first missing view in
    // lookup order, for example etPhone if it and tvVno are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
