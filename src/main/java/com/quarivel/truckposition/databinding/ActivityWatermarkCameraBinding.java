/*
 * Binds the activity_watermark_camera layout to public final fields. Its LinearLayout root holds
 * an ImageView, a SurfaceView, a header handled by LayoutHeaderTitleBinding, three LinearLayouts
 * and eight TextViews. The inflate overloads build the view tree and delegate to bind. bind
 * performs fourteen lookups in a fixed order and constructs the object only when each one returns
 * a view. On the first null, the remaining lookups are skipped and a NullPointerException names
 * the missing id. The header is the only child passed through another binding class; the rest are
 * cast to their widget types.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

/**
 * 水印相机
 */
public final class ActivityWatermarkCameraBinding implements ViewBinding
{
    private final LinearLayout rootView;
    public final ImageView iv;
    /**
     * Holds the result of LayoutHeaderTitleBinding.bind on the header view found in bind, not that
     * view itself.
     */
    public final LayoutHeaderTitleBinding layoutHeaderTitle;
    public final LinearLayout llLight;
    public final LinearLayout llNoCameraPermissions;
    public final LinearLayout llTakePhoto;
    public final SurfaceView sv;
    public final TextView tvDate;
    public final TextView tvLight;
    public final TextView tvLocation;
    public final TextView tvOpenCameraPermissions;
    public final TextView tvOpenLocationPermissions;
    public final TextView tvOverTurn;
    public final TextView tvRecord;
    public final TextView tvTime;

    /**
     * Private, so bind is the only way to get an instance. Arguments must follow the order bind
     * passes them, since eight parameters share the TextView type and a swapped pair would still
     * compile.
     */
    private ActivityWatermarkCameraBinding( LinearLayout rootView , ImageView iv , LayoutHeaderTitleBinding layoutHeaderTitle , LinearLayout llLight , LinearLayout llNoCameraPermissions , LinearLayout llTakePhoto , SurfaceView sv , TextView tvDate , TextView tvLight , TextView tvLocation , TextView tvOpenCameraPermissions , TextView tvOpenLocationPermissions , TextView tvOverTurn , TextView tvRecord , TextView tvTime )
    {
        this.rootView = rootView;
        this.iv = iv;
        this.layoutHeaderTitle = layoutHeaderTitle;
        this.llLight = llLight;
        this.llNoCameraPermissions = llNoCameraPermissions;
        this.llTakePhoto = llTakePhoto;
        this.sv = sv;
        this.tvDate = tvDate;
        this.tvLight = tvLight;
        this.tvLocation = tvLocation;
        this.tvOpenCameraPermissions = tvOpenCameraPermissions;
        this.tvOpenLocationPermissions = tvOpenLocationPermissions;
        this.tvOverTurn = tvOverTurn;
        this.tvRecord = tvRecord;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and false, so addView is never
     * reached.
     */
    public static ActivityWatermarkCameraBinding inflate( LayoutInflater inflater )
    {
        return inflate( inflater , (ViewGroup) null , false );
    }

    /**
     * The layout is always inflated with attachToRoot false, so bind receives the layout's own
     * root. Adding it to parent happens only afterwards and needs a non-null parent.
     */
    public static ActivityWatermarkCameraBinding inflate( LayoutInflater inflater , ViewGroup parent , boolean attachToParent )
    {
        View root = inflater.inflate( R.layout.activity_watermark_camera , parent , false );
        if( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    /**
     * Lookups run in field order and stop at the first null, and id is overwritten just before
     * each one. findViewById searches the whole subtree, so each id must exist somewhere under the
     * root, not only as a direct child.
     */
    public static ActivityWatermarkCameraBinding bind( View rootView )
    {
        int id;
        missingId:
        {
            id = R.id.iv;
            ImageView iv = (ImageView) rootView.findViewById( id );
            if( iv != null )
            {
                id = R.id.layout_header_title;
                View layoutHeaderTitle = rootView.findViewById( id );
                if( layoutHeaderTitle != null )
                {
                    LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind( layoutHeaderTitle );
                    id = R.id.llLight;
                    LinearLayout llLight = (LinearLayout) rootView.findViewById( id );
                    if( llLight != null )
                    {
                        id = R.id.llNoCameraPermissions;
                        LinearLayout llNoCameraPermissions = (LinearLayout) rootView.findViewById( id );
                        if( llNoCameraPermissions != null )
                        {
                            id = R.id.llTakePhoto;
                            LinearLayout llTakePhoto = (LinearLayout) rootView.findViewById( id );
                            if( llTakePhoto != null )
                            {
                                id = R.id.sv;
                                SurfaceView sv = (SurfaceView) rootView.findViewById( id );
                                if( sv != null )
                                {
                                    id = R.id.tvDate;
                                    TextView tvDate = (TextView) rootView.findViewById( id );
                                    if( tvDate != null )
                                    {
                                        id = R.id.tvLight;
                                        TextView tvLight = (TextView) rootView.findViewById( id );
                                        if( tvLight != null )
                                        {
                                            id = R.id.tvLocation;
                                            TextView tvLocation = (TextView) rootView.findViewById( id );
                                            if( tvLocation != null )
                                            {
                                                id = R.id.tvOpenCameraPermissions;
                                                TextView tvOpenCameraPermissions = (TextView) rootView.findViewById( id );
                                                if( tvOpenCameraPermissions != null )
                                                {
                                                    id = R.id.tvOpenLocationPermissions;
                                                    TextView tvOpenLocationPermissions = (TextView) rootView.findViewById( id );
                                                    if( tvOpenLocationPermissions != null )
                                                    {
                                                        id = R.id.tvOverTurn;
                                                        TextView tvOverTurn = (TextView) rootView.findViewById( id );
                                                        if( tvOverTurn != null )
                                                        {
                                                            id = R.id.tvRecord;
                                                            TextView tvRecord = (TextView) rootView.findViewById( id );
                                                            if( tvRecord != null )
                                                            {
                                                                id = R.id.tvTime;
                                                                TextView tvTime = (TextView) rootView.findViewById( id );
                                                                if( tvTime != null )
                                                                {
                                                                    // Reached only when all fourteen lookups returned
                                                                    // views, so every view field, and the header view
                                                                    // given to the nested bind, is non-null. The root
                                                                    // cast throws ClassCastException if the layout root
                                                                    // is not a LinearLayout.
                                                                    return new ActivityWatermarkCameraBinding( (LinearLayout) rootView , iv , binding_layoutHeaderTitle , llLight , llNoCameraPermissions , llTakePhoto , sv , tvDate , tvLight , tvLocation , tvOpenCameraPermissions , tvOpenLocationPermissions , tvOverTurn , tvRecord , tvTime );
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: if tvRecord is missing, the twelve earlier lookups succeed and id is
            // R.id.tvRecord when control arrives here. tvTime is never searched, and the message
            // is the prefix followed by a resource name ending in id/tvRecord.
            break missingId;
        }
        // Turns the integer id into its package-qualified resource name for the message, using the
        // resources of the view being bound.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
