/*
 * Binds the dialog_activity_end layout, a FrameLayout root with one required TextView, tv_submit,
 * to a typed object. inflate creates the tree, and bind checks for that one view before
 * constructing the instance.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class DialogActivityEndBinding implements ViewBinding
{
    private final FrameLayout rootView;
    public final TextView tvSubmit;

    private DialogActivityEndBinding( FrameLayout rootView , TextView tvSubmit )
    {
        this.rootView = rootView;
        this.tvSubmit = tvSubmit;
    }

    @Override
    public FrameLayout getRoot()
    {
        return rootView;
    }

    public static DialogActivityEndBinding inflate( LayoutInflater inflater )
    {
        return inflate( inflater , (ViewGroup) null , false );
    }

    public static DialogActivityEndBinding inflate( LayoutInflater inflater , ViewGroup parent , boolean attachToParent )
    {
        View root = inflater.inflate( R.layout.dialog_activity_end , parent , false );
        if( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    /**
     * With only one lookup, the labeled block exits through the explicit else branch, so id is
     * always R.id.tv_submit when the exception is thrown.
     */
    public static DialogActivityEndBinding bind( View rootView )
    {
        int id;
        missingId:
        {
            id = R.id.tv_submit;
            TextView tvSubmit = (TextView) rootView.findViewById( id );
            if( tvSubmit != null )
            {
                // tvSubmit is non-null here. The root is cast to FrameLayout, which throws
                // ClassCastException if the layout root has another class.
                return new DialogActivityEndBinding( (FrameLayout) rootView , tvSubmit );
            }
            else
            {
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
