/*
 * Binds the activity_vno layout's six named child views to public final fields around a
 * LinearLayout root. inflate produces the view tree and bind validates it. bind checks fl,
 * llReturn, llSwitch, tvJscc, tvJzcc and tvTitle in that order and throws on the first one
 * findViewById cannot find. Each child is cast straight to its widget class, and none is passed to
 * a nested binding.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityVnoBinding implements ViewBinding
{
    private final LinearLayout rootView;
    public final FrameLayout fl;
    public final LinearLayout llReturn;
    public final LinearLayout llSwitch;
    public final TextView tvJscc;
    public final TextView tvJzcc;
    public final TextView tvTitle;

    private ActivityVnoBinding( LinearLayout rootView , FrameLayout fl , LinearLayout llReturn , LinearLayout llSwitch , TextView tvJscc , TextView tvJzcc , TextView tvTitle )
    {
        this.rootView = rootView;
        this.fl = fl;
        this.llReturn = llReturn;
        this.llSwitch = llSwitch;
        this.tvJscc = tvJscc;
        this.tvJzcc = tvJzcc;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    public static ActivityVnoBinding inflate( LayoutInflater inflater )
    {
        return inflate( inflater , (ViewGroup) null , false );
    }

    public static ActivityVnoBinding inflate( LayoutInflater inflater , ViewGroup parent , boolean attachToParent )
    {
        // parent, when given, is used only to build layout parameters for the root, because
        // attaching is done separately below.
        View root = inflater.inflate( R.layout.activity_vno , parent , false );
        if( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    /**
     * If a view is found under the expected id but has another class, its cast fails with a
     * ClassCastException instead of the missing-view exception. The root must likewise be a
     * LinearLayout for the cast made at construction.
     */
    public static ActivityVnoBinding bind( View rootView )
    {
        int id;
        missingId:
        {
            id = R.id.fl;
            FrameLayout fl = (FrameLayout) rootView.findViewById( id );
            if( fl != null )
            {
                id = R.id.llReturn;
                LinearLayout llReturn = (LinearLayout) rootView.findViewById( id );
                if( llReturn != null )
                {
                    id = R.id.llSwitch;
                    LinearLayout llSwitch = (LinearLayout) rootView.findViewById( id );
                    if( llSwitch != null )
                    {
                        id = R.id.tvJscc;
                        TextView tvJscc = (TextView) rootView.findViewById( id );
                        if( tvJscc != null )
                        {
                            id = R.id.tvJzcc;
                            TextView tvJzcc = (TextView) rootView.findViewById( id );
                            if( tvJzcc != null )
                            {
                                id = R.id.tvTitle;
                                TextView tvTitle = (TextView) rootView.findViewById( id );
                                if( tvTitle != null )
                                {
                                    return new ActivityVnoBinding( (LinearLayout) rootView , fl , llReturn , llSwitch , tvJscc , tvJzcc , tvTitle );
                                }
                            }
                        }
                    }
                }
            }
            // Every failed check jumps here with id still set to the lookup that returned null.
            // For example, id is R.id.llSwitch if fl and llReturn were found but llSwitch was not.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
