/*
 * Binds the fragment_location_record layout, whose root is a LinearLayout, to three references;
 * one of them is a nested binding for an included view. inflate creates the tree and hands it to
 * bind. bind looks up rv_month, tv_select_year and view_srl_rv in that order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentLocationRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final TextView tvSelectYear;

  /**
   * Holds a ViewSrlRvBinding rather than a View. bind builds it from the view found under
   * view_srl_rv.
   */
  @NonNull
  public final ViewSrlRvBinding viewSrlRv;

  private FragmentLocationRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMonth, @NonNull TextView tvSelectYear,
      @NonNull ViewSrlRvBinding viewSrlRv) {
    this.rootView = rootView;
    this.rvMonth = rvMonth;
    this.tvSelectYear = tvSelectYear;
    this.viewSrlRv = viewSrlRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout's own root is returned. If attachToParent is
    // true while parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_location_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationRecordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block; its id is then reported in the exception.
    int id;
    missingId: {
      // The ids in this layout use underscores while the fields use camel case. Renaming an id in
      // the layout means changing this R.id reference, not the field name.
      id = R.id.rv_month;
      RecyclerView rvMonth = rootView.findViewById(id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.tv_select_year;
      TextView tvSelectYear = rootView.findViewById(id);
      if (tvSelectYear == null) {
        break missingId;
      }

      id = R.id.view_srl_rv;
      View viewSrlRv = rootView.findViewById(id);
      if (viewSrlRv == null) {
        break missingId;
      }
      // The included view is wrapped only after its own null check passes. A missing include is
      // therefore reported under view_srl_rv before ViewSrlRvBinding.bind ever runs.
      ViewSrlRvBinding binding_viewSrlRv = ViewSrlRvBinding.bind(viewSrlRv);

      return new FragmentLocationRecordBinding((LinearLayout) rootView, rvMonth, tvSelectYear,
          binding_viewSrlRv);
    }
    // Reached only through a break; id still holds the last id that was assigned, which is the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
