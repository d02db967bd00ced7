/*
 * Holds typed references to the views of the fragment_location_card layout, whose root is a
 * LinearLayout. Both inflate methods build the view tree and pass it to bind. bind looks up
 * fourteen ids in a fixed order. It either builds the object or throws a NullPointerException that
 * names the first id it could not find. Every reference is final and is set once by the private
 * constructor, so a binding can only come from bind or inflate and always points at the same
 * views.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class FragmentLocationCardBinding implements ViewBinding {
  /**
   * The root is kept private and is reached only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFuzzyLocation;

  @NonNull
  public final ConstraintLayout clPreciseLocation;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RecyclerView rvFuzzyLocationCard;

  @NonNull
  public final RecyclerView rvFuzzyProductList;

  @NonNull
  public final RecyclerView rvPreciseLocationCard;

  @NonNull
  public final RecyclerView rvPreciseProductList;

  @NonNull
  public final TextView tvAddVno;

  @NonNull
  public final TextView tvAddVno1;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvJz;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * The parameters arrive in field order. Several share a type: three LinearLayouts, four
   * RecyclerViews and five TextViews. A swapped argument in the call from bind would still compile
   * but would bind the wrong view.
   */
  private FragmentLocationCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFuzzyLocation, @NonNull ConstraintLayout clPreciseLocation,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llPay, @NonNull LinearLayout llSwitch,
      @NonNull RecyclerView rvFuzzyLocationCard, @NonNull RecyclerView rvFuzzyProductList,
      @NonNull RecyclerView rvPreciseLocationCard, @NonNull RecyclerView rvPreciseProductList,
      @NonNull TextView tvAddVno, @NonNull TextView tvAddVno1, @NonNull TextView tvJs,
      @NonNull TextView tvJz, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.clFuzzyLocation = clFuzzyLocation;
    this.clPreciseLocation = clPreciseLocation;
    this.llEmpty = llEmpty;
    this.llPay = llPay;
    this.llSwitch = llSwitch;
    this.rvFuzzyLocationCard = rvFuzzyLocationCard;
    this.rvFuzzyProductList = rvFuzzyProductList;
    this.rvPreciseLocationCard = rvPreciseLocationCard;
    this.rvPreciseProductList = rvPreciseProductList;
    this.tvAddVno = tvAddVno;
    this.tvAddVno1 = tvAddVno1;
    this.tvJs = tvJs;
    this.tvJz = tvJz;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached to nothing and its layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentLocationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that inflate returns the layout's own root rather than the
    // parent, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_location_card, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing, the inflated root stays added to parent
    // even though an exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentLocationCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block; its id is then reported in the exception.
    int id;
    // id is reassigned before each lookup so that at any break it holds the id that failed. For
    // example, if clFuzzyLocation is found but clPreciseLocation is not, id equals
    // R.id.clPreciseLocation when the block is left, and no later lookup runs.
    missingId: {
      id = R.id.clFuzzyLocation;
      // findViewById searches rootView and its descendants. The assignment casts the result to
      // ConstraintLayout, so a view of another type with this id throws ClassCastException instead
      // of being reported as missing.
      ConstraintLayout clFuzzyLocation = rootView.findViewById(id);
      if (clFuzzyLocation == null) {
        break missingId;
      }

      id = R.id.clPreciseLocation;
      ConstraintLayout clPreciseLocation = rootView.findViewById(id);
      if (clPreciseLocation == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llSwitch;
      LinearLayout llSwitch = rootView.findViewById(id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.rvFuzzyLocationCard;
      RecyclerView rvFuzzyLocationCard = rootView.findViewById(id);
      if (rvFuzzyLocationCard == null) {
        break missingId;
      }

      id = R.id.rvFuzzyProductList;
      RecyclerView rvFuzzyProductList = rootView.findViewById(id);
      if (rvFuzzyProductList == null) {
        break missingId;
      }

      id = R.id.rvPreciseLocationCard;
      RecyclerView rvPreciseLocationCard = rootView.findViewById(id);
      if (rvPreciseLocationCard == null) {
        break missingId;
      }

      id = R.id.rvPreciseProductList;
      RecyclerView rvPreciseProductList = rootView.findViewById(id);
      if (rvPreciseProductList == null) {
        break missingId;
      }

      id = R.id.tvAddVno;
      TextView tvAddVno = rootView.findViewById(id);
      if (tvAddVno == null) {
        break missingId;
      }

      id = R.id.tvAddVno1;
      TextView tvAddVno1 = rootView.findViewById(id);
      if (tvAddVno1 == null) {
        break missingId;
      }

      id = R.id.tvJs;
      TextView tvJs = rootView.findViewById(id);
      if (tvJs == null) {
        break missingId;
      }

      id = R.id.tvJz;
      TextView tvJz = rootView.findViewById(id);
      if (tvJz == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all fourteen lookups have passed. A root of
      // another type throws ClassCastException here, not the missing-view exception.
      return new FragmentLocationCardBinding((LinearLayout) rootView, clFuzzyLocation,
          clPreciseLocation, llEmpty, llPay, llSwitch, rvFuzzyLocationCard, rvFuzzyProductList,
          rvPreciseLocationCard, rvPreciseProductList, tvAddVno, tvAddVno1, tvJs, tvJz,
          tvTotalAmount);
    }
    // getResourceName turns the numeric id into the form package:type/entry. In the example above
    // the name ends in ":id/clPreciseLocation", so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
