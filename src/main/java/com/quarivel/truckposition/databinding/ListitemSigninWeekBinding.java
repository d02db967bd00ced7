/*
 * Wraps the listitem_signin_week layout, a LinearLayout root with an ImageView, a nested
 * LinearLayout and two TextViews, in an object with typed fields. inflate builds the tree and
 * calls bind, which resolves the four children one by one and throws NullPointerException naming
 * the first that cannot be found.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ListitemSigninWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignInState;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvSignDay;

  private ListitemSigninWeekBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSignInState, @NonNull LinearLayout llSignIn,
      @NonNull TextView tvIntegral, @NonNull TextView tvSignDay) {
    this.rootView = rootView;
    this.ivSignInState = ivSignInState;
    this.llSignIn = llSignIn;
    this.tvIntegral = tvIntegral;
    this.tvSignDay = tvSignDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSigninWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSigninWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_signin_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSigninWeekBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups is ivSignInState, llSignIn, tvIntegral, tvSignDay. With llSignIn and
    // tvSignDay both absent, the error names only llSignIn because the block exits at the first
    // null.
    missingId: {
      id = R.id.ivSignInState;
      ImageView ivSignInState = rootView.findViewById(id);
      if (ivSignInState == null) {
        break missingId;
      }

      id = R.id.llSignIn;
      LinearLayout llSignIn = rootView.findViewById(id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvSignDay;
      TextView tvSignDay = rootView.findViewById(id);
      if (tvSignDay == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast. findViewById also matches the root,
      // so a child ID equal to the root's own ID would bind the root.
      return new ListitemSigninWeekBinding((LinearLayout) rootView, ivSignInState, llSignIn,
          tvIntegral, tvSignDay);
    }
    // getResourceName converts the stored int ID back into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
