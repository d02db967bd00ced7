/*
 * Binds the views of the activity_violation_query_record_list layout to public final fields around
 * a LinearLayout root. Both inflate overloads end in bind. bind looks up each required child by id
 * in a fixed order, then either builds the object through the private constructor or throws when a
 * child is absent. Five of the six children go through the bind method of their own binding class;
 * only the mask is kept as a plain View.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;

/**
 * 违章查询 - 查询记录列表
 */
public final class ActivityViolationQueryRecordListBinding implements ViewBinding
{
    private final LinearLayout rootView;
    public final LayoutHeaderTitleBinding layoutHeaderTitle;
    public final LayoutKeyboardBinding layoutKeyboard;
    /**
     * Kept as a bare View with no cast and no nested binding, so a view of any class with id
     * v_mask is accepted.
     */
    public final View vMask;
    public final ViewBottomOptBinding viewBottomOpt;
    public final ViewSearchBinding viewSearch;
    public final ViewSrlRvBinding viewSrlRv;

    private ActivityViolationQueryRecordListBinding( LinearLayout rootView , LayoutHeaderTitleBinding layoutHeaderTitle , LayoutKeyboardBinding layoutKeyboard , View vMask , ViewBottomOptBinding viewBottomOpt , ViewSearchBinding viewSearch , ViewSrlRvBinding viewSrlRv )
    {
        this.rootView = rootView;
        this.layoutHeaderTitle = layoutHeaderTitle;
        this.layoutKeyboard = layoutKeyboard;
        this.vMask = vMask;
        this.viewBottomOpt = viewBottomOpt;
        this.viewSearch = viewSearch;
        this.viewSrlRv = viewSrlRv;
    }

    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no container to build layout parameters from, and
     * the layout_ attributes on the layout root are dropped.
     */
    public static ActivityViolationQueryRecordListBinding inflate( LayoutInflater inflater )
    {
        return inflate( inflater , (ViewGroup) null , false );
    }

    /**
     * Inflates with attachToRoot always false and adds the view afterwards, so the binding's root
     * is the inflated layout and not parent. parent must be non-null when attachToParent is true,
     * or addView fails.
     */
    public static ActivityViolationQueryRecordListBinding inflate( LayoutInflater inflater , ViewGroup parent , boolean attachToParent )
    {
        View root = inflater.inflate( R.layout.activity_violation_query_record_list , parent , false );
        if( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    /**
     * Each step stores its id before searching, so when a check fails, id still names the missing
     * view and the later views are never searched. Example: if view_search is absent, the first
     * four lookups succeed and id holds R.id.view_search. The message then ends with a name of the
     * form package:id/view_search.
     */
    public static ActivityViolationQueryRecordListBinding bind( View rootView )
    {
        int id;
        missingId:
        {
            id = R.id.layout_header_title;
            View layoutHeaderTitle = rootView.findViewById( id );
            if( layoutHeaderTitle != null )
            {
                LayoutHeaderTitleBinding binding_layoutHeaderTitle = LayoutHeaderTitleBinding.bind( layoutHeaderTitle );
                id = R.id.layout_keyboard;
                View layoutKeyboard = rootView.findViewById( id );
                if( layoutKeyboard != null )
                {
                    LayoutKeyboardBinding binding_layoutKeyboard = LayoutKeyboardBinding.bind( layoutKeyboard );
                    id = R.id.v_mask;
                    View vMask = rootView.findViewById( id );
                    if( vMask != null )
                    {
                        id = R.id.view_bottom_opt;
                        View viewBottomOpt = rootView.findViewById( id );
                        if( viewBottomOpt != null )
                        {
                            ViewBottomOptBinding binding_viewBottomOpt = ViewBottomOptBinding.bind( viewBottomOpt );
                            id = R.id.view_search;
                            View viewSearch = rootView.findViewById( id );
                            if( viewSearch != null )
                            {
                                ViewSearchBinding binding_viewSearch = ViewSearchBinding.bind( viewSearch );
                                id = R.id.view_srl_rv;
                                View viewSrlRv = rootView.findViewById( id );
                                if( viewSrlRv != null )
                                {
                                    ViewSrlRvBinding binding_viewSrlRv = ViewSrlRvBinding.bind( viewSrlRv );
                                    return new ActivityViolationQueryRecordListBinding( (LinearLayout) rootView , binding_layoutHeaderTitle , binding_layoutKeyboard , vMask , binding_viewBottomOpt , binding_viewSearch , binding_viewSrlRv );
                                }
                            }
                        }
                    }
                }
            }
            // Control reaches this point only after a failed null check; the success path returns
            // from inside the innermost if.
            break missingId;
        }
        // The local string reuses the label's name; Java allows this because labels and variables
        // have separate namespaces.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
