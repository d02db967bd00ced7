/*
 * Binds the fragment_location_share layout, whose root is a FrameLayout, to nine references. Two
 * of them, layout_keyboard and view_empty, are nested bindings built from included views. inflate
 * creates the tree and passes it to bind, which checks the ids in declaration order. It throws a
 * NullPointerException naming the first id that is missing. Each nested binding is built as soon
 * as its view is found, so the keyboard binding is created before any later id is checked.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class FragmentLocationShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a LayoutKeyboardBinding built in bind from the view under layout_keyboard, not the raw
   * view.
   */
  @NonNull
  public final LayoutKeyboardBinding layoutKeyboard;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchKey;

  @NonNull
  public final TextView tvShare;

  /**
   * Declared as plain View, so a view of any type carrying this id is accepted.
   */
  @NonNull
  public final View vMask;

  @NonNull
  public final ViewEmptyBinding viewEmpty;

  private FragmentLocationShareBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutKeyboardBinding layoutKeyboard, @NonNull RecyclerView rv,
      @NonNull TextView tvAllSelect, @NonNull TextView tvRemarks, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchKey, @NonNull TextView tvShare, @NonNull View vMask,
      @NonNull ViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.layoutKeyboard = layoutKeyboard;
    this.rv = rv;
    this.tvAllSelect = tvAllSelect;
    this.tvRemarks = tvRemarks;
    this.tvSearch = tvSearch;
    this.tvSearchKey = tvSearchKey;
    this.tvShare = tvShare;
    this.vMask = vMask;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the FrameLayout root is returned and can be bound. When
    // attaching is requested, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_location_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationShareBinding bind(@NonNull View rootView) {
    // A missing view leaves the block; its id is then reported in the exception.
    int id;
    missingId: {
      // layout_keyboard is the first id checked. If it is missing, the message names it even when
      // other ids are missing too.
      id = R.id.layout_keyboard;
      View layoutKeyboard = rootView.findViewById(id);
      if (layoutKeyboard == null) {
        break missingId;
      }
      // LayoutKeyboardBinding.bind runs here, before rv and the other ids are looked up. Its own
      // lookups are done even if a later id in this layout turns out to be missing.
      LayoutKeyboardBinding binding_layoutKeyboard = LayoutKeyboardBinding.bind(layoutKeyboard);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAllSelect;
      TextView tvAllSelect = rootView.findViewById(id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchKey;
      TextView tvSearchKey = rootView.findViewById(id);
      if (tvSearchKey == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.v_mask;
      // The lookup is typed as View, so this assignment cannot throw ClassCastException.
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // view_empty is wrapped last, after all the plain lookups have passed.
      ViewEmptyBinding binding_viewEmpty = ViewEmptyBinding.bind(viewEmpty);

      // The root is cast to FrameLayout only at this point. A root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentLocationShareBinding((FrameLayout) rootView, binding_layoutKeyboard, rv,
          tvAllSelect, tvRemarks, tvSearch, tvSearchKey, tvShare, vMask, binding_viewEmpty);
    }
    // id holds the failing id from the break. For example, if tvShare is missing, it names the
    // tvShare entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
