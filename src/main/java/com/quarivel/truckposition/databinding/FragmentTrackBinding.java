/*
 * Binds the eight required children of the fragment_track layout, whose root is a FrameLayout, to
 * final fields. Both inflate overloads build the layout and call bind. bind looks up each child by
 * id in a fixed order and constructs the binding only when all eight are present; otherwise it
 * throws NullPointerException naming the first missing id. The binding keeps only view references
 * and adds no behaviour of its own.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class FragmentTrackBinding implements ViewBinding {
    /**
     * bind casts its argument to FrameLayout, so this binding can only wrap a tree whose top
     * element is a FrameLayout.
     */
    private final FrameLayout rootView;

    /**
     * The fields ending in Jscc and Jzcc come in same-typed pairs, so swapping a pair in the
     * constructor call would compile yet bind each field to its twin's view.
     */
    public final ConstraintLayout clJscc;

    public final ConstraintLayout clJzcc;

    public final FrameLayout flT;

    public final ImageView ivJscc;

    public final ImageView ivJzcc;

    public final LinearLayout llSwitchTrack;

    public final TextView tvJscc;

    public final TextView tvJzcc;

    /**
     * Private so instances come only from bind, after every argument has passed its null check.
     */
    private FragmentTrackBinding(FrameLayout rootView, ConstraintLayout clJscc, ConstraintLayout clJzcc,
                                FrameLayout flT, ImageView ivJscc, ImageView ivJzcc, LinearLayout llSwitchTrack,
                                TextView tvJscc, TextView tvJzcc) {
        this.rootView = rootView;
        this.clJscc = clJscc;
        this.clJzcc = clJzcc;
        this.flT = flT;
        this.ivJscc = ivJscc;
        this.ivJzcc = ivJzcc;
        this.llSwitchTrack = llSwitchTrack;
        this.tvJscc = tvJscc;
        this.tvJzcc = tvJzcc;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTrackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTrackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; the parent only supplies layout
        // params until the optional addView below.
        View root = inflater.inflate(R.layout.fragment_track, parent, false);
        // With a null parent and attachToParent true, addView on null throws NullPointerException.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * The order is cl_jscc, cl_jzcc, fl_t, iv_jscc, iv_jzcc, llSwitchTrack, tv_jscc, tv_jzcc; id
     * is set before each lookup, so if iv_jzcc is missing the first four pass, id holds
     * R.id.iv_jzcc, and the throw names it without searching the last three.
     */
    public static FragmentTrackBinding bind(View rootView) {
        int id = R.id.cl_jscc;
        ConstraintLayout clJscc = (ConstraintLayout)rootView.findViewById(id);
        if (clJscc != null) {
            id = R.id.cl_jzcc;
            ConstraintLayout clJzcc = (ConstraintLayout)rootView.findViewById(id);
            if (clJzcc != null) {
                id = R.id.fl_t;
                FrameLayout flT = (FrameLayout)rootView.findViewById(id);
                if (flT != null) {
                    id = R.id.iv_jscc;
                    ImageView ivJscc = (ImageView)rootView.findViewById(id);
                    if (ivJscc != null) {
                        id = R.id.iv_jzcc;
                        ImageView ivJzcc = (ImageView)rootView.findViewById(id);
                        if (ivJzcc != null) {
                            id = R.id.llSwitchTrack;
                            LinearLayout llSwitchTrack = (LinearLayout)rootView.findViewById(id);
                            if (llSwitchTrack != null) {
                                id = R.id.tv_jscc;
                                TextView tvJscc = (TextView)rootView.findViewById(id);
                                if (tvJscc != null) {
                                    id = R.id.tv_jzcc;
                                    TextView tvJzcc = (TextView)rootView.findViewById(id);
                                    // Only reached when all eight lookups returned non-null; the
                                    // root cast to FrameLayout happens here, so a wrong root type
                                    // fails only after the children were found.
                                    if (tvJzcc != null)
                                        return new FragmentTrackBinding((FrameLayout)rootView, clJscc, clJzcc, flT, ivJscc,
                                                ivJzcc, llSwitchTrack, tvJscc, tvJzcc);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name of the last id assigned
        // identifies the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
