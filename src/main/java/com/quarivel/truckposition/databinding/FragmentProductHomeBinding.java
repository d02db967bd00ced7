/*
 * Gives a fragment typed access to the fragment_product_home layout. The inflate overloads load
 * the layout and pass its root to bind. bind resolves thirteen child views by id and builds the
 * instance through the private constructor. Every field is final and set once, so a binding always
 * reflects the single view tree it was bound to, and inflating again yields a new instance. bind
 * either returns a fully populated binding or throws; it never produces a partly filled one.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class FragmentProductHomeBinding implements ViewBinding {
  /**
   * The layout's root is typed as NestedScrollView because bind casts it to that type. It is kept
   * private and exposed through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clTickets;

  @NonNull
  public final ImageView ivBuyVip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final TextView tvBuyVipText;

  @NonNull
  public final TextView tvFreeTickets;

  @NonNull
  public final TextView tvFreeTicketsLabel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefuelTickets;

  @NonNull
  public final TextView tvRefuelTicketsLabel;

  @NonNull
  public final TextView tvTotalTickets;

  @NonNull
  public final TextView tvTotalTicketsLabel;

  @NonNull
  public final View vTickets;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentProductHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clTickets, @NonNull ImageView ivBuyVip, @NonNull RecyclerView rv,
      @NonNull TextView tvBuyVip, @NonNull TextView tvBuyVipText, @NonNull TextView tvFreeTickets,
      @NonNull TextView tvFreeTicketsLabel, @NonNull TextView tvPhone,
      @NonNull TextView tvRefuelTickets, @NonNull TextView tvRefuelTicketsLabel,
      @NonNull TextView tvTotalTickets, @NonNull TextView tvTotalTicketsLabel,
      @NonNull View vTickets) {
    this.rootView = rootView;
    this.clTickets = clTickets;
    this.ivBuyVip = ivBuyVip;
    this.rv = rv;
    this.tvBuyVip = tvBuyVip;
    this.tvBuyVipText = tvBuyVipText;
    this.tvFreeTickets = tvFreeTickets;
    this.tvFreeTicketsLabel = tvFreeTicketsLabel;
    this.tvPhone = tvPhone;
    this.tvRefuelTickets = tvRefuelTickets;
    this.tvRefuelTicketsLabel = tvRefuelTicketsLabel;
    this.tvTotalTickets = tvTotalTickets;
    this.tvTotalTicketsLabel = tvTotalTicketsLabel;
    this.vTickets = vTickets;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, so the caller must
    // supply layout params if it later adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, and the root is added by hand below. A
    // null parent is only allowed when attachToParent is false, otherwise addView throws.
    View root = inflater.inflate(R.layout.fragment_product_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductHomeBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still names the view that failed.
    // For example, if tvPhone is absent, the checks for clTickets through tvFreeTicketsLabel pass,
    // id is left at R.id.tvPhone, and the exception message carries that resource's full name.
    int id;
    missingId: {
      id = R.id.clTickets;
      // findViewById searches rootView and its descendants. Assigning the result to a concrete
      // type inserts a cast, so a view of another type under this id throws ClassCastException
      // rather than taking the null branch.
      ConstraintLayout clTickets = rootView.findViewById(id);
      if (clTickets == null) {
        break missingId;
      }

      id = R.id.ivBuyVip;
      ImageView ivBuyVip = rootView.findViewById(id);
      if (ivBuyVip == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvBuyVip;
      TextView tvBuyVip = rootView.findViewById(id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.tvBuyVipText;
      TextView tvBuyVipText = rootView.findViewById(id);
      if (tvBuyVipText == null) {
        break missingId;
      }

      id = R.id.tvFreeTickets;
      TextView tvFreeTickets = rootView.findViewById(id);
      if (tvFreeTickets == null) {
        break missingId;
      }

      id = R.id.tvFreeTicketsLabel;
      TextView tvFreeTicketsLabel = rootView.findViewById(id);
      if (tvFreeTicketsLabel == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRefuelTickets;
      TextView tvRefuelTickets = rootView.findViewById(id);
      if (tvRefuelTickets == null) {
        break missingId;
      }

      id = R.id.tvRefuelTicketsLabel;
      TextView tvRefuelTicketsLabel = rootView.findViewById(id);
      if (tvRefuelTicketsLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalTickets;
      TextView tvTotalTickets = rootView.findViewById(id);
      if (tvTotalTickets == null) {
        break missingId;
      }

      id = R.id.tvTotalTicketsLabel;
      TextView tvTotalTicketsLabel = rootView.findViewById(id);
      if (tvTotalTicketsLabel == null) {
        break missingId;
      }

      id = R.id.vTickets;
      // vTickets is looked up as a plain View, so any view type under that id passes the check.
      View vTickets = rootView.findViewById(id);
      if (vTickets == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView. Any other root type fails
      // here with ClassCastException even when every child was found.
      return new FragmentProductHomeBinding((NestedScrollView) rootView, clTickets, ivBuyVip, rv,
          tvBuyVip, tvBuyVipText, tvFreeTickets, tvFreeTicketsLabel, tvPhone, tvRefuelTickets,
          tvRefuelTicketsLabel, tvTotalTickets, tvTotalTicketsLabel, vTickets);
    }
    // getResourceName turns the failing id into its package:type/entry name. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
