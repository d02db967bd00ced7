/*
 * Binds the activity_webview layout to public final fields. Its FrameLayout root holds a header
 * handled by LayoutHeaderTitleBinding, a ProgressBar, a plain vOcclusion view and a WebView. bind
 * checks these four children in that order and either constructs the instance or throws a
 * NullPointerException naming the first missing id. Both inflate overloads end in bind.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

public final class ActivityWebviewBinding implements ViewBinding
{
    /**
     * getRoot narrows its return type to FrameLayout to match, so callers get the root without a
     * cast.
     */
    private final FrameLayout rootView;
    public final LayoutHeaderTitleBinding layoutHeaderTitle;
    public final ProgressBar progressBar;
    /**
     * Stored without a cast, so it may be a view of any class.
     */
    public final View vOcclusion;
    public final WebView wv;

    private ActivityWebviewBinding( FrameLayout rootView , LayoutHeaderTitleBinding layoutHeaderTitle , ProgressBar progressBar , View vOcclusion , WebView wv )
    {
        this.rootView = rootView;
        this.layoutHeaderTitle = layoutHeaderTitle;
        this.progressBar = progressBar;
        this.vOcclusion = vOcclusion;
        this.wv = wv;
    }

    @Override
    public FrameLayout getRoot()
    {
        return rootView;
    }

    public static ActivityWebviewBinding inflate( LayoutInflater inflater )
    {
        return inflate( inflater , (ViewGroup) null , false );
    }

    public static ActivityWebviewBinding inflate( LayoutInflater inflater , ViewGroup parent , boolean attachToParent )
    {
        View root = inflater.inflate( R.layout.activity_webview , parent , false );
        if( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    public static ActivityWebviewBinding bind( View rootView )
    {
        int id;
        missingId:
        {
            id = R.id.layout_header_title;
            View layoutHeaderTitle = rootView.findViewById( id );
            if( layoutHeaderTitle != null )
            {
                LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind( layoutHeaderTitle );
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) rootView.findViewById( id );
                if( progressBar != null )
                {
                    id = R.id.vOcclusion;
                    View vOcclusion = rootView.findViewById( id );
                    if( vOcclusion != null )
                    {
                        id = R.id.wv;
                        // If the web view is missing, id stays at R.id.wv and control goes to the
                        // exception below. A view with that id that is not a WebView fails at this
                        // cast instead.
                        WebView wv = (WebView) rootView.findViewById( id );
                        if( wv != null )
                        {
                            // The root is cast to FrameLayout only here, after all four children
                            // are found, so a wrong root class shows up as a ClassCastException
                            // after the lookups.
                            return new ActivityWebviewBinding( (FrameLayout) rootView , binding_layoutHeaderTitle , progressBar , vOcclusion , wv );
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
