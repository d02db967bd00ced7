/*
 * Binds a listitem_plus_product row, holding two LinearLayouts (ll and llCurrentPrice) and two
 * TextViews (tvCurrentPrice and tvRemarks). inflate builds the tree and passes it to bind. bind
 * checks all four ids in order before calling the private constructor, so no returned binding has
 * a null field.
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

public final class ListitemPlusProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ll is the LinearLayout found under R.id.ll inside the root; the root itself is kept in
   * rootView.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCurrentPrice;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvRemarks;

  private ListitemPlusProductBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llCurrentPrice, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.ll = ll;
    this.llCurrentPrice = llCurrentPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPlusProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPlusProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The branch below adds the root only when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_plus_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPlusProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two containers are resolved before the two text views. A layout missing both ll and
      // tvRemarks reports only ll, because the first null ends the search.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llCurrentPrice;
      LinearLayout llCurrentPrice = rootView.findViewById(id);
      if (llCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      // All four children exist at this point. The remaining requirement is that the root itself
      // be a LinearLayout, or the cast throws.
      return new ListitemPlusProductBinding((LinearLayout) rootView, ll, llCurrentPrice,
          tvCurrentPrice, tvRemarks);
    }
    // id holds the first failed lookup's id; converting it to a resource name gives a readable
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
