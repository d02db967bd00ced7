/*
 * Binds the activity_location_card_create_order layout and exposes its views as typed fields.
 * These are two payment rows with their icons, a header binding, two RecyclerViews, a product row,
 * a confirm text and two total-amount texts. inflate builds the tree, and bind looks up all eleven
 * children in a fixed order. Only the header is wrapped in a nested binding; the others stay as
 * their concrete widget types. If any lookup returns null, bind throws instead of building a
 * partial object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

/**
 * The private constructor leaves bind as the only way to build an instance, so the non-null
 * promise on every field rests on the checks in bind.
 */
public final class ActivityLocationCardCreateOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAlipay;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final LayoutHeaderTitleBinding layoutHeaderTitle;

    @NonNull
    public final LinearLayout llAlipay;

    @NonNull
    public final LinearLayout llPlusProduct;

    @NonNull
    public final LinearLayout llWeChat;

    /**
     * Typed as RecyclerView because the generic findViewById in bind casts on assignment. If this
     * id belongs to another widget type, bind fails there with ClassCastException.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvPlusProduct;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTotalAmount;

    /**
     * This is a separate TextView from tvTotalAmount with its own id, and bind checks it
     * independently, so the layout must contain both.
     */
    @NonNull
    public final TextView tvTotalAmount1;

    private ActivityLocationCardCreateOrderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAlipay, @NonNull ImageView ivWechat,
            @NonNull LayoutHeaderTitleBinding layoutHeaderTitle, @NonNull LinearLayout llAlipay,
            @NonNull LinearLayout llPlusProduct, @NonNull LinearLayout llWeChat,
            @NonNull RecyclerView rv, @NonNull RecyclerView rvPlusProduct,
            @NonNull TextView tvConfirm, @NonNull TextView tvTotalAmount,
            @NonNull TextView tvTotalAmount1) {
        this.rootView = rootView;
        this.ivAlipay = ivAlipay;
        this.ivWechat = ivWechat;
        this.layoutHeaderTitle = layoutHeaderTitle;
        this.llAlipay = llAlipay;
        this.llPlusProduct = llPlusProduct;
        this.llWeChat = llWeChat;
        this.rv = rv;
        this.rvPlusProduct = rvPlusProduct;
        this.tvConfirm = tvConfirm;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmount1 = tvTotalAmount1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationCardCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationCardCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root, not the parent. The
        // parent is used only to build layout params.
        View root = inflater.inflate(R.layout.activity_location_card_create_order, parent, false);
        if (attachToParent) {
            // parent must be non-null here, because attachToParent set to true with no parent
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocationCardCreateOrderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups follow the order of the fields. If tvConfirm and tvTotalAmount are both absent,
        // the block exits at tvConfirm, and only that id is reported.
        missingId: {
            id = R.id.ivAlipay;
            ImageView ivAlipay = rootView.findViewById(id);
            if (ivAlipay == null) {
                break missingId;
            }

            id = R.id.ivWechat;
            ImageView ivWechat = rootView.findViewById(id);
            if (ivWechat == null) {
                break missingId;
            }

            id = R.id.layout_header_title;
            View layoutHeaderTitle = rootView.findViewById(id);
            if (layoutHeaderTitle == null) {
                break missingId;
            }
            // The header is the only child wrapped in a nested binding, and it is bound before the
            // remaining eight lookups run.
            LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind(layoutHeaderTitle);

            id = R.id.llAlipay;
            LinearLayout llAlipay = rootView.findViewById(id);
            if (llAlipay == null) {
                break missingId;
            }

            id = R.id.llPlusProduct;
            LinearLayout llPlusProduct = rootView.findViewById(id);
            if (llPlusProduct == null) {
                break missingId;
            }

            id = R.id.llWeChat;
            LinearLayout llWeChat = rootView.findViewById(id);
            if (llWeChat == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.rvPlusProduct;
            RecyclerView rvPlusProduct = rootView.findViewById(id);
            if (rvPlusProduct == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvTotalAmount;
            TextView tvTotalAmount = rootView.findViewById(id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tvTotalAmount1;
            TextView tvTotalAmount1 = rootView.findViewById(id);
            if (tvTotalAmount1 == null) {
                break missingId;
            }

            // Reached only when all eleven lookups have found a view. The cast needs the layout
            // root to be a LinearLayout.
            return new ActivityLocationCardCreateOrderBinding((LinearLayout) rootView, ivAlipay,
                    ivWechat, binding_layoutHeaderTitle, llAlipay, llPlusProduct, llWeChat, rv,
                    rvPlusProduct, tvConfirm, tvTotalAmount, tvTotalAmount1);
        }
        // The message uses the resource name, of the form package:id/entry, instead of the raw
        // int, so the missing view can be identified from the exception alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
