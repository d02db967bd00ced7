/*
 * Binds the enterprise-choice list item. inflate creates the layout's view tree and passes the
 * root to bind, which finds the choice image, the name text and the line view and stores them with
 * the root. The ll field is not looked up; it is the root itself cast to LinearLayout, so rootView
 * and ll always refer to the same view.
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

public final class ListitemChooseEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  /**
   * The same object as the root view: bind casts the root instead of searching for a child with
   * this id.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  private ListitemChooseEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChoose, @NonNull LinearLayout ll, @NonNull TextView tvName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ll = ll;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemChooseEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemChooseEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while the false flag keeps the view detached. addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_choose_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemChooseEnterpriseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups. A root that is not a LinearLayout therefore
      // fails here with a ClassCastException, even if tv_name or v_line is also absent.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ListitemChooseEnterpriseBinding((LinearLayout) rootView, ivChoose, ll, tvName,
          vLine);
    }
    // The id still holds whichever lookup failed first, and getResourceName expands it to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
