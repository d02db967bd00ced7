/*
 * Binds the listitem_biographical_notes layout, whose ConstraintLayout root holds a store icon and
 * eight text views for contact, driving, job, salary and city details. The inflate overloads
 * create the view tree and delegate to bind, which runs nine lookups in a fixed order and returns
 * a binding only if all succeed. On the first missing child it stops and throws a
 * NullPointerException naming that id, so a binding instance has every field non-null.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemBiographicalNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvDriveAge;

  @NonNull
  public final TextView tvDriveLicenseLevel;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvWorkCity;

  /**
   * Private, so the static inflate and bind methods are the only way to obtain a binding.
   */
  private ListitemBiographicalNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStore, @NonNull TextView tvContactName, @NonNull TextView tvDriveAge,
      @NonNull TextView tvDriveLicenseLevel, @NonNull TextView tvIntroduction,
      @NonNull TextView tvMonth, @NonNull TextView tvPostName, @NonNull TextView tvSalary,
      @NonNull TextView tvWorkCity) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.tvContactName = tvContactName;
    this.tvDriveAge = tvDriveAge;
    this.tvDriveLicenseLevel = tvDriveLicenseLevel;
    this.tvIntroduction = tvIntroduction;
    this.tvMonth = tvMonth;
    this.tvPostName = tvPostName;
    this.tvSalary = tvSalary;
    this.tvWorkCity = tvWorkCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBiographicalNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and its layout attributes do not become layout params
    // until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBiographicalNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses it only to create layout params. Attaching is done by addView
    // below, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_biographical_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBiographicalNotesBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource id.
    int id;
    missingId: {
      // Lookups search rootView and its descendants; the order matters only for which id gets
      // reported when several are missing.
      id = R.id.ivStore;
      ImageView ivStore = rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvDriveAge;
      TextView tvDriveAge = rootView.findViewById(id);
      if (tvDriveAge == null) {
        break missingId;
      }

      id = R.id.tvDriveLicenseLevel;
      TextView tvDriveLicenseLevel = rootView.findViewById(id);
      if (tvDriveLicenseLevel == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPostName;
      TextView tvPostName = rootView.findViewById(id);
      if (tvPostName == null) {
        break missingId;
      }

      id = R.id.tvSalary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tvWorkCity;
      TextView tvWorkCity = rootView.findViewById(id);
      if (tvWorkCity == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root throws
      // ClassCastException after the nine lookups.
      return new ListitemBiographicalNotesBinding((ConstraintLayout) rootView, ivStore,
          tvContactName, tvDriveAge, tvDriveLicenseLevel, tvIntroduction, tvMonth, tvPostName,
          tvSalary, tvWorkCity);
    }
    // For example, if tvDriveAge and tvSalary are both absent, the break at tvDriveAge fires
    // first, so only tvDriveAge is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
