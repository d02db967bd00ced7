/*
 * Gives typed, ready-made access to the views of the driving-license OCR camera screen layout, so
 * screen code never repeats lookups. Both inflate overloads build the tree from
 * R.layout.activity_driving_license_ocr and pass its root to bind. bind looks up twelve child ids
 * in a fixed order and either wraps them all in a new instance or throws, naming the first id it
 * could not find. getRoot hands back the RelativeLayout that bind cast the root to. Every field is
 * final and assigned once in the private constructor, so an instance never changes after bind
 * returns.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;
import com.quarivel.truckposition.widget.MaskView;

public final class ActivityDrivingLicenseOcrBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is a RelativeLayout because bind casts the root
     * to that type before constructing.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivFlashlight;

    @NonNull
    public final ImageView ivLocalImg;

    @NonNull
    public final LinearLayout llChooseImg;

    @NonNull
    public final LinearLayout llFlashlight;

    @NonNull
    public final LinearLayout llFlashlightBg;

    @NonNull
    public final LinearLayout llOpt;

    @NonNull
    public final LinearLayout llReturn;

    @NonNull
    public final LinearLayout llTakePhoto;

    /**
     * Typed as the app's own MaskView widget, yet required exactly like the platform views: bind
     * fails if the layout lacks it.
     */
    @NonNull
    public final MaskView mMaskView;

    @NonNull
    public final SurfaceView sv;

    @NonNull
    public final TextView tvSeal;

    /**
     * Filled from the id tv_title; the other fields take ids spelled the same as their names.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Private so instances come only from bind, which has already found every argument and never
     * passes null.
     */
    private ActivityDrivingLicenseOcrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlashlight,
                                             @NonNull ImageView ivLocalImg, @NonNull LinearLayout llChooseImg,
                                             @NonNull LinearLayout llFlashlight, @NonNull LinearLayout llFlashlightBg,
                                             @NonNull LinearLayout llOpt, @NonNull LinearLayout llReturn,
                                             @NonNull LinearLayout llTakePhoto, @NonNull MaskView mMaskView,
                                             @NonNull SurfaceView sv, @NonNull TextView tvSeal,
                                             @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivFlashlight = ivFlashlight;
        this.ivLocalImg = ivLocalImg;
        this.llChooseImg = llChooseImg;
        this.llFlashlight = llFlashlight;
        this.llFlashlightBg = llFlashlightBg;
        this.llOpt = llOpt;
        this.llReturn = llReturn;
        this.llTakePhoto = llTakePhoto;
        this.mMaskView = mMaskView;
        this.sv = sv;
        this.tvSeal = tvSeal;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDrivingLicenseOcrBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrivingLicenseOcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is always false because with true inflate returns the parent, not the
        // layout root that bind needs; parent is still passed so the root gets its layout params,
        // and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_driving_license_ocr, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDrivingLicenseOcrBinding bind(@NonNull View rootView) {
        // id always holds the id tried last, so after a break it identifies the view that was
        // missing.
        int id;
        // Labeled block: each failed lookup breaks past the return to the error path below, and
        // the only other way out is that return.
        missingId: {
            id = R.id.ivFlashlight;
            // findViewById searches rootView and its descendants; null means the layout has no
            // view with this id.
            ImageView ivFlashlight = rootView.findViewById(id);
            if (ivFlashlight == null) {
                break missingId;
            }

            id = R.id.ivLocalImg;
            ImageView ivLocalImg = rootView.findViewById(id);
            if (ivLocalImg == null) {
                break missingId;
            }

            id = R.id.llChooseImg;
            LinearLayout llChooseImg = rootView.findViewById(id);
            if (llChooseImg == null) {
                break missingId;
            }

            id = R.id.llFlashlight;
            LinearLayout llFlashlight = rootView.findViewById(id);
            if (llFlashlight == null) {
                break missingId;
            }

            id = R.id.llFlashlightBg;
            LinearLayout llFlashlightBg = rootView.findViewById(id);
            if (llFlashlightBg == null) {
                break missingId;
            }

            id = R.id.llOpt;
            LinearLayout llOpt = rootView.findViewById(id);
            if (llOpt == null) {
                break missingId;
            }

            id = R.id.llReturn;
            LinearLayout llReturn = rootView.findViewById(id);
            if (llReturn == null) {
                break missingId;
            }

            id = R.id.llTakePhoto;
            LinearLayout llTakePhoto = rootView.findViewById(id);
            if (llTakePhoto == null) {
                break missingId;
            }

            id = R.id.mMaskView;
            MaskView mMaskView = rootView.findViewById(id);
            if (mMaskView == null) {
                break missingId;
            }

            id = R.id.sv;
            SurfaceView sv = rootView.findViewById(id);
            if (sv == null) {
                break missingId;
            }

            id = R.id.tvSeal;
            TextView tvSeal = rootView.findViewById(id);
            if (tvSeal == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even when
            // all twelve ids were found under it.
            return new ActivityDrivingLicenseOcrBinding((RelativeLayout) rootView, ivFlashlight, ivLocalImg,
                    llChooseImg, llFlashlight, llFlashlightBg, llOpt, llReturn, llTakePhoto, mMaskView, sv, tvSeal,
                    tvTitle);
        }
        // Example: if ivFlashlight is found but ivLocalImg is not, id still equals R.id.ivLocalImg
        // and the message names that entry; only the first missing id is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
