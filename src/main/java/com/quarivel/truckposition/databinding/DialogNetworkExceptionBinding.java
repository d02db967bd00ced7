/*
 * Maps the dialog_network_exception layout to a binding that holds its LinearLayout root and three
 * TextViews. Callers create it through either inflate overload, or call bind on a tree they
 * already inflated. Every path ends in bind, which does the id lookups and throws if any view is
 * absent.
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

public final class DialogNetworkExceptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnHurryUp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUrgedNum;

  private DialogNetworkExceptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnHurryUp, @NonNull TextView tvContent, @NonNull TextView tvUrgedNum) {
    this.rootView = rootView;
    this.btnHurryUp = btnHurryUp;
    this.tvContent = tvContent;
    this.tvUrgedNum = tvUrgedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps one code path for both cases. When
    // parent is non-null, the root still gets layout params built from parent.
    View root = inflater.inflate(R.layout.dialog_network_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkExceptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnHurryUp;
      TextView btnHurryUp = rootView.findViewById(id);
      if (btnHurryUp == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvUrgedNum;
      TextView tvUrgedNum = rootView.findViewById(id);
      if (tvUrgedNum == null) {
        break missingId;
      }

      return new DialogNetworkExceptionBinding((LinearLayout) rootView, btnHurryUp, tvContent,
          tvUrgedNum);
    }
    // This is reached only through a break. So id is the first of btnHurryUp, tvContent and
    // tvUrgedNum, checked in that order, that the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
