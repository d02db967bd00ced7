/*
 * Binds the fragment_biographical_notes_home layout to a RecyclerView, a SmartRefreshLayout, a
 * TextView and two included layouts. The included layouts are exposed as their own binding
 * objects. bind checks five ids in a fixed order and builds the object only if none is missing,
 * throwing with the missing id's name otherwise. Both inflate overloads end in bind.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBiographicalNotesHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvPublish;

  /**
   * Binding for the layout included under id viewEmptyRecruitment. Its child views are reached
   * through this object.
   */
  @NonNull
  public final ViewEmptyRecruitmentBinding viewEmptyRecruitment;

  @NonNull
  public final ViewRecruitFilterBinding viewRecruitFilter;

  private FragmentBiographicalNotesHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull TextView tvPublish,
      @NonNull ViewEmptyRecruitmentBinding viewEmptyRecruitment,
      @NonNull ViewRecruitFilterBinding viewRecruitFilter) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
    this.tvPublish = tvPublish;
    this.viewEmptyRecruitment = viewEmptyRecruitment;
    this.viewRecruitFilter = viewRecruitFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiographicalNotesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiographicalNotesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching it, so this call returns the layout root. It is added
    // to parent afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_biographical_notes_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiographicalNotesHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves the failing id behind. For
    // example, with rv and srl present but tvPublish absent, the block exits on the third step
    // with id equal to R.id.tvPublish.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.viewEmptyRecruitment;
      View viewEmptyRecruitment = rootView.findViewById(id);
      if (viewEmptyRecruitment == null) {
        break missingId;
      }
      // The included layout is wrapped right after it is found, before the next id is looked up,
      // so the nested binding is built from that included root.
      ViewEmptyRecruitmentBinding binding_viewEmptyRecruitment = ViewEmptyRecruitmentBinding.bind(viewEmptyRecruitment);

      id = R.id.viewRecruitFilter;
      View viewRecruitFilter = rootView.findViewById(id);
      if (viewRecruitFilter == null) {
        break missingId;
      }
      ViewRecruitFilterBinding binding_viewRecruitFilter = ViewRecruitFilterBinding.bind(viewRecruitFilter);

      // All five lookups succeeded. The cast requires a LinearLayout at the layout root.
      return new FragmentBiographicalNotesHomeBinding((LinearLayout) rootView, rv, srl, tvPublish,
          binding_viewEmptyRecruitment, binding_viewRecruitFilter);
    }
    // getResourceName converts the stored id into its "package:type/name" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
