/*
 * Binds fragment_book_keeping_home, whose root is a FrameLayout, to twelve final fields. Ten are
 * direct views: a card, three linear layouts, a scroll view, a list, a refresh layout and three
 * text views. The other two are included layouts, each wrapped in its own binding class. bind
 * resolves them in declaration order and stops at the first missing id, and both inflate overloads
 * end in bind. Callers get the root through getRoot and every other view through the public
 * fields.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBookKeepingHomeBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this layout's root is a FrameLayout, and getRoot
   * narrows its return type to match.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvAddTask;

  @NonNull
  public final LinearLayout llAddTask;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTitleText;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvFilterNum;

  @NonNull
  public final TextView tvTaskFilter;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Binding for the layout included under id viewBookKeepingHome.
   */
  @NonNull
  public final ViewBookKeepingHomeBinding viewBookKeepingHome;

  /**
   * Binding for the second included layout, viewBookKeepingHome1. It has its own binding class,
   * separate from viewBookKeepingHome.
   */
  @NonNull
  public final ViewBookKeepingHome1Binding viewBookKeepingHome1;

  private FragmentBookKeepingHomeBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvAddTask, @NonNull LinearLayout llAddTask, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llTitleText, @NonNull NestedScrollView nsv, @NonNull RecyclerView rvTask,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvFilterNum, @NonNull TextView tvTaskFilter,
      @NonNull TextView tvTitleText, @NonNull ViewBookKeepingHomeBinding viewBookKeepingHome,
      @NonNull ViewBookKeepingHome1Binding viewBookKeepingHome1) {
    this.rootView = rootView;
    this.cvAddTask = cvAddTask;
    this.llAddTask = llAddTask;
    this.llEmpty = llEmpty;
    this.llTitleText = llTitleText;
    this.nsv = nsv;
    this.rvTask = rvTask;
    this.srl = srl;
    this.tvFilterNum = tvFilterNum;
    this.tvTaskFilter = tvTaskFilter;
    this.tvTitleText = tvTitleText;
    this.viewBookKeepingHome = viewBookKeepingHome;
    this.viewBookKeepingHome1 = viewBookKeepingHome1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookKeepingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookKeepingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the FrameLayout root, not the parent.
    // Attaching is then done by hand only when requested, and a null parent is not allowed in that
    // case.
    View root = inflater.inflate(R.layout.fragment_book_keeping_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookKeepingHomeBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in this order, and id always holds the one just tried. For example, if
    // every view up to tvFilterNum exists but tvTaskFilter is missing, the block exits on the
    // ninth lookup with id equal to R.id.tvTaskFilter, and the exception names that id.
    missingId: {
      id = R.id.cvAddTask;
      CardView cvAddTask = rootView.findViewById(id);
      if (cvAddTask == null) {
        break missingId;
      }

      id = R.id.llAddTask;
      LinearLayout llAddTask = rootView.findViewById(id);
      if (llAddTask == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      // The id names in this layout mix styles: ll_title_text and tv_title_text are snake_case
      // while the rest are camelCase. The fields are camelCase either way, so use the exact R.id
      // name when changing a lookup.
      id = R.id.ll_title_text;
      LinearLayout llTitleText = rootView.findViewById(id);
      if (llTitleText == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rvTask;
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvFilterNum;
      TextView tvFilterNum = rootView.findViewById(id);
      if (tvFilterNum == null) {
        break missingId;
      }

      id = R.id.tvTaskFilter;
      TextView tvTaskFilter = rootView.findViewById(id);
      if (tvTaskFilter == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.viewBookKeepingHome;
      View viewBookKeepingHome = rootView.findViewById(id);
      if (viewBookKeepingHome == null) {
        break missingId;
      }
      // The included layout's root is turned into its typed binding at once, before the next id is
      // checked.
      ViewBookKeepingHomeBinding binding_viewBookKeepingHome = ViewBookKeepingHomeBinding.bind(viewBookKeepingHome);

      id = R.id.viewBookKeepingHome1;
      View viewBookKeepingHome1 = rootView.findViewById(id);
      if (viewBookKeepingHome1 == null) {
        break missingId;
      }
      // The second included layout is wrapped the same way and is the last lookup before
      // construction.
      ViewBookKeepingHome1Binding binding_viewBookKeepingHome1 = ViewBookKeepingHome1Binding.bind(viewBookKeepingHome1);

      // Reached only when all twelve views were found. The cast requires the layout root to be a
      // FrameLayout.
      return new FragmentBookKeepingHomeBinding((FrameLayout) rootView, cvAddTask, llAddTask,
          llEmpty, llTitleText, nsv, rvTask, srl, tvFilterNum, tvTaskFilter, tvTitleText,
          binding_viewBookKeepingHome, binding_viewBookKeepingHome1);
    }
    // Converts the last stored id into its "package:type/name" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
