/*
 * Gives typed access to the listitem_member_home layout, whose FrameLayout root contains a
 * LinearLayout and five text views. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up all six children by ID and throws a NullPointerException naming the first
 * absent one, so only a complete set reaches the private constructor. ll is a child found by
 * R.id.ll, not the root, so ll and rootView are different objects.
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
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemMemberHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout found by ID inside the root. It cannot be the root itself, because bind casts
   * the root to FrameLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCornerMark;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  private ListitemMemberHomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvCornerMark, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvDiscount, @NonNull TextView tvName, @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvCornerMark = tvCornerMark;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMemberHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMemberHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters. Attaching is done separately below so
    // that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.listitem_member_home, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMemberHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // ll is checked first, so when ll and any text view are both missing, the message names ll.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvCornerMark;
      TextView tvCornerMark = rootView.findViewById(id);
      if (tvCornerMark == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout's top element to
      // be a FrameLayout.
      return new ListitemMemberHomeBinding((FrameLayout) rootView, ll, tvCornerMark, tvCurrentPrice,
          tvDiscount, tvName, tvOriginalPrice);
    }
    // id holds the ID whose lookup returned null, and getResourceName turns it into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
