/*
 * Binds the view_hardwre_product_detail_bottom layout, whose root is a CardView with eight
 * required children: two ImageViews, two LinearLayouts and four TextViews. Unlike several sibling
 * bindings, the root is not also exposed as a named field, so it is reachable only through
 * getRoot(). Both inflate overloads end in bind, which looks up the children in declaration order.
 * bind returns a full binding from the private constructor, or throws NullPointerException
 * carrying the resource name of the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ViewHardwreProductDetailBottomBinding implements ViewBinding {
    
    /**
     * Private and typed as CardView because bind casts the root to CardView before constructing.
     * It is reachable only through getRoot().
     */
    private final CardView rootView;
    @NonNull
    public final ImageView ivSelectAgreement;
    
    @NonNull
    public final ImageView ivSub;
    
    @NonNull
    public final LinearLayout llAdd;
    
    @NonNull
    public final LinearLayout llSub;
    
    @NonNull
    public final TextView tvAgreement;
    
    @NonNull
    public final TextView tvCurrentPrice;
    
    @NonNull
    public final TextView tvNum;
    
    @NonNull
    public final TextView tvSubmit;
    
    /**
     * Private, so every instance comes from bind, which guarantees that all eight arguments are
     * non-null.
     */
    private ViewHardwreProductDetailBottomBinding(@NonNull CardView rootView, @NonNull ImageView ivSelectAgreement, @NonNull ImageView ivSub, @NonNull LinearLayout llAdd, @NonNull LinearLayout llSub, @NonNull TextView tvAgreement, @NonNull TextView tvCurrentPrice, @NonNull TextView tvNum, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.ivSelectAgreement = ivSelectAgreement;
        this.ivSub = ivSub;
        this.llAdd = llAdd;
        this.llSub = llSub;
        this.tvAgreement = tvAgreement;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvNum = tvNum;
        this.tvSubmit = tvSubmit;
    }
    
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ViewHardwreProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout_* attributes are not
        // applied.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ViewHardwreProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so the inflater only uses parent to build layout params. The
        // explicit addView then attaches the root, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_hardwre_product_detail_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ViewHardwreProductDetailBottomBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor call and leaves id pointing at the
        // failed lookup. For example, with ll_add missing, the two ImageViews pass, id is
        // R.id.ll_add, and the error names ll_add.
        missingId:
        {
            id = R.id.ivSelectAgreement;
            // The cast applies to whatever view carries this id. A view of another type with this
            // id throws ClassCastException rather than the missing-id exception.
            ImageView ivSelectAgreement = (ImageView) rootView.findViewById(id);
            if (ivSelectAgreement == null) {
                break missingId;
            }
            
            id = R.id.ivSub;
            ImageView ivSub = (ImageView) rootView.findViewById(id);
            if (ivSub == null) {
                break missingId;
            }
            
            id = R.id.ll_add;
            LinearLayout llAdd = (LinearLayout) rootView.findViewById(id);
            if (llAdd == null) {
                break missingId;
            }
            
            id = R.id.llSub;
            LinearLayout llSub = (LinearLayout) rootView.findViewById(id);
            if (llSub == null) {
                break missingId;
            }
            
            id = R.id.tvAgreement;
            TextView tvAgreement = (TextView) rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }
            
            id = R.id.tvCurrentPrice;
            TextView tvCurrentPrice = (TextView) rootView.findViewById(id);
            if (tvCurrentPrice == null) {
                break missingId;
            }
            
            // Ids in this layout mix underscore and camel-case forms, and each R.id constant is
            // used exactly as declared.
            id = R.id.tv_num;
            TextView tvNum = (TextView) rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }
            
            id = R.id.tv_submit;
            TextView tvSubmit = (TextView) rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }
            
            // The root is cast only here. If the children are all present but the root is not a
            // CardView, that cast throws.
            return new ViewHardwreProductDetailBottomBinding((CardView) rootView, ivSelectAgreement,
                    ivSub, llAdd, llSub, tvAgreement, tvCurrentPrice, tvNum, tvSubmit);
        }
        // The id is converted to its full resource name so the exception names the layout element
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
