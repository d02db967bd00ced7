/*
 * Binds the fragment_product_list layout to ten typed fields under a FrameLayout root. inflate
 * loads the layout and delegates to bind. bind finds each child by id and constructs the binding
 * only when all ten are present. Lookups run in a fixed order and stop at the first absent id,
 * whose resource name goes into the thrown exception.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class FragmentProductListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivShowDesc;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llDesc1;

  @NonNull
  public final LinearLayout llMongolia;

  @NonNull
  public final LinearLayout llShowDesc;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMsg;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that every
   * argument is non-null.
   */
  private FragmentProductListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivShowDesc,
      @NonNull LinearLayout llCallPhone, @NonNull LinearLayout llDesc, @NonNull LinearLayout llDesc1,
      @NonNull LinearLayout llMongolia, @NonNull LinearLayout llShowDesc,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvCallPhone, @NonNull TextView tvDesc,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivShowDesc = ivShowDesc;
    this.llCallPhone = llCallPhone;
    this.llDesc = llDesc;
    this.llDesc1 = llDesc1;
    this.llMongolia = llMongolia;
    this.llShowDesc = llShowDesc;
    this.rvProduct = rvProduct;
    this.tvCallPhone = tvCallPhone;
    this.tvDesc = tvDesc;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout_ attributes are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true, addView attaches it
    // afterwards, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // The labeled block lets any null lookup jump straight to the error path with id still set to
    // the failed lookup. For example, a missing ll_mongolia leaves id at R.id.ll_mongolia after
    // four successful lookups.
    int id;
    missingId: {
      id = R.id.iv_show_desc;
      // findViewById checks rootView itself, then its children in order, recursively. A duplicated
      // id therefore resolves to the first matching view in that traversal.
      ImageView ivShowDesc = rootView.findViewById(id);
      if (ivShowDesc == null) {
        break missingId;
      }

      // The ids mix naming styles, such as llCallPhone beside ll_desc. Each line must use the id
      // exactly as the layout declares it, because an id that exists in another layout but not
      // this one compiles yet fails here at runtime.
      id = R.id.llCallPhone;
      LinearLayout llCallPhone = rootView.findViewById(id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_desc1;
      LinearLayout llDesc1 = rootView.findViewById(id);
      if (llDesc1 == null) {
        break missingId;
      }

      id = R.id.ll_mongolia;
      LinearLayout llMongolia = rootView.findViewById(id);
      if (llMongolia == null) {
        break missingId;
      }

      id = R.id.ll_show_desc;
      LinearLayout llShowDesc = rootView.findViewById(id);
      if (llShowDesc == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      TextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout. A different root type throws
      // ClassCastException after all ten lookups succeed.
      return new FragmentProductListBinding((FrameLayout) rootView, ivShowDesc, llCallPhone, llDesc,
          llDesc1, llMongolia, llShowDesc, rvProduct, tvCallPhone, tvDesc, tvMsg);
    }
    // Only the first missing id is reported, so a layout missing several views surfaces them one
    // at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
