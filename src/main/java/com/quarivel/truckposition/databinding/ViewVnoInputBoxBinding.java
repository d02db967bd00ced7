/*
 * Binds the view_vno_input_box layout, a LinearLayout root with eight TextViews, tvInputVno0
 * through tvInputVno7, plus a plain View, v_InputVno7. The inflate overloads inflate the layout
 * and pass its root to bind. bind fetches the nine children in a fixed order. It either returns a
 * binding with all of them or throws a NullPointerException naming the first one it could not
 * find.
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

public final class ViewVnoInputBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight TextViews are stored by their index suffix, 0 to 7, with one field per id.
   */
  @NonNull
  public final TextView tvInputVno0;

  @NonNull
  public final TextView tvInputVno1;

  @NonNull
  public final TextView tvInputVno2;

  @NonNull
  public final TextView tvInputVno3;

  @NonNull
  public final TextView tvInputVno4;

  @NonNull
  public final TextView tvInputVno5;

  @NonNull
  public final TextView tvInputVno6;

  @NonNull
  public final TextView tvInputVno7;

  /**
   * Typed as View rather than TextView, so any view with id v_InputVno7 satisfies the lookup
   * without a narrowing cast.
   */
  @NonNull
  public final View vInputVno7;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private ViewVnoInputBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInputVno0,
      @NonNull TextView tvInputVno1, @NonNull TextView tvInputVno2, @NonNull TextView tvInputVno3,
      @NonNull TextView tvInputVno4, @NonNull TextView tvInputVno5, @NonNull TextView tvInputVno6,
      @NonNull TextView tvInputVno7, @NonNull View vInputVno7) {
    this.rootView = rootView;
    this.tvInputVno0 = tvInputVno0;
    this.tvInputVno1 = tvInputVno1;
    this.tvInputVno2 = tvInputVno2;
    this.tvInputVno3 = tvInputVno3;
    this.tvInputVno4 = tvInputVno4;
    this.tvInputVno5 = tvInputVno5;
    this.tvInputVno6 = tvInputVno6;
    this.tvInputVno7 = tvInputVno7;
    this.vInputVno7 = vInputVno7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVnoInputBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVnoInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns this layout's root, not parent. When attachToParent is true the root is added
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_vno_input_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVnoInputBoxBinding bind(@NonNull View rootView) {
    int id;
    // findViewById is generic, so each TextView assignment casts the found view. A view with the
    // right id but a non-TextView type throws ClassCastException instead of the
    // NullPointerException below.
    TextView tvInputVno0 = rootView.findViewById(R.id.tvInputVno0);
    if (tvInputVno0 != null) {
      TextView tvInputVno1 = rootView.findViewById(R.id.tvInputVno1);
      if (tvInputVno1 != null) {
        TextView tvInputVno2 = rootView.findViewById(R.id.tvInputVno2);
        if (tvInputVno2 != null) {
          TextView tvInputVno3 = rootView.findViewById(R.id.tvInputVno3);
          if (tvInputVno3 != null) {
            TextView tvInputVno4 = rootView.findViewById(R.id.tvInputVno4);
            if (tvInputVno4 != null) {
              TextView tvInputVno5 = rootView.findViewById(R.id.tvInputVno5);
              if (tvInputVno5 != null) {
                TextView tvInputVno6 = rootView.findViewById(R.id.tvInputVno6);
                if (tvInputVno6 != null) {
                  TextView tvInputVno7 = rootView.findViewById(R.id.tvInputVno7);
                  if (tvInputVno7 != null) {
                    // Checked last, after all eight TextViews are found.
                    View vInputVno7 = rootView.findViewById(R.id.v_InputVno7);
                    if (vInputVno7 != null) {
                      // The root is cast to LinearLayout only here, after every child is found.
                      return new ViewVnoInputBoxBinding((LinearLayout) rootView, tvInputVno0,
                          tvInputVno1, tvInputVno2, tvInputVno3, tvInputVno4, tvInputVno5,
                          tvInputVno6, tvInputVno7, vInputVno7);
                    }
                    else {
                      id = R.id.v_InputVno7;
                    }
                  }
                  else {
                    id = R.id.tvInputVno7;
                  }
                }
                else {
                  id = R.id.tvInputVno6;
                }
              }
              else {
                id = R.id.tvInputVno5;
              }
            }
            else {
              id = R.id.tvInputVno4;
            }
          }
          else {
            id = R.id.tvInputVno3;
          }
        }
        else {
          id = R.id.tvInputVno2;
        }
      }
      else {
        id = R.id.tvInputVno1;
      }
    }
    else {
      id = R.id.tvInputVno0;
    }
    // id holds the first gap in the order tvInputVno0 to tvInputVno7, then v_InputVno7. For
    // example, if tvInputVno3 is absent, views 0, 1 and 2 are found and id becomes
    // R.id.tvInputVno3. Views 4 onward are never looked up, and the message names the tvInputVno3
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
