/*
 * Holds typed references to the views of the fragment_notice_record layout. inflate loads that
 * layout and hands its root to bind. bind looks up the required children by id and wraps the
 * included child in its own ViewSrlRvBinding. It throws on the first missing id, and getRoot
 * returns the root the fragment displays.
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

public final class FragmentNoticeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final ViewSrlRvBinding viewSrlRv;

  private FragmentNoticeRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClearAll,
      @NonNull ViewSrlRvBinding viewSrlRv) {
    this.rootView = rootView;
    this.tvClearAll = tvClearAll;
    this.viewSrlRv = viewSrlRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent only supplies layout params for the root, and
    // attaching happens on the next lines, so calling with attachToParent true and a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_notice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeRecordBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. When a lookup returns null, the break jumps past the
    // block with that id still set, so the error names the exact view that was missing.
    int id;
    missingId: {
      id = R.id.tv_clear_all;
      TextView tvClearAll = rootView.findViewById(id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.view_srl_rv;
      View viewSrlRv = rootView.findViewById(id);
      if (viewSrlRv == null) {
        break missingId;
      }
      // The included layout's root is handed to ViewSrlRvBinding.bind, and the nested binding it
      // returns is stored instead of the raw view.
      ViewSrlRvBinding binding_viewSrlRv = ViewSrlRvBinding.bind(viewSrlRv);

      return new FragmentNoticeRecordBinding((LinearLayout) rootView, tvClearAll,
          binding_viewSrlRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
