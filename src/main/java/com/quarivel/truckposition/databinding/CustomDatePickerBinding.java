/*
 * Binds the custom_date_picker layout to public final fields. Its LinearLayout root holds five
 * DatePickerView children (yearPv, monthPv, dayPv, hourPv, minutePv) and five TextViews. The
 * inflate overloads create the view tree and pass its root to bind. bind checks the ten children
 * in the order the fields are declared and throws a NullPointerException naming the first id it
 * cannot find. Each child is cast directly to its class; none goes through a nested binding.
 */
package com.quarivel.truckposition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarivel.truckposition.R;
import com.quarivel.truckposition.widget.datepicker.DatePickerView;

public final class CustomDatePickerBinding implements ViewBinding
{
    private final LinearLayout rootView;
    /**
     * DatePickerView is this app's own widget class, so the cast in bind needs the layout to use
     * that class or a subclass of it.
     */
    public final DatePickerView dayPv;
    public final DatePickerView hourPv;
    public final TextView hourText;
    public final DatePickerView minutePv;
    public final TextView minuteText;
    public final DatePickerView monthPv;
    public final TextView tvCancel;
    public final TextView tvSelect;
    public final TextView tvTitle;
    public final DatePickerView yearPv;

    /**
     * bind passes arguments in declaration order. Because five parameters are TextViews and five
     * are DatePickerViews, a swapped pair would compile and bind the wrong view.
     */
    private CustomDatePickerBinding( LinearLayout rootView , DatePickerView dayPv , DatePickerView hourPv , TextView hourText , DatePickerView minutePv , TextView minuteText , DatePickerView monthPv , TextView tvCancel , TextView tvSelect , TextView tvTitle , DatePickerView yearPv )
    {
        this.rootView = rootView;
        this.dayPv = dayPv;
        this.hourPv = hourPv;
        this.hourText = hourText;
        this.minutePv = minutePv;
        this.minuteText = minuteText;
        this.monthPv = monthPv;
        this.tvCancel = tvCancel;
        this.tvSelect = tvSelect;
        this.tvTitle = tvTitle;
        this.yearPv = yearPv;
    }

    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    public static CustomDatePickerBinding inflate( LayoutInflater inflater )
    {
        return inflate( inflater , (ViewGroup) null , false );
    }

    /**
     * parent only supplies layout parameters during inflation; attaching is done by addView
     * afterwards, and only when attachToParent is true.
     */
    public static CustomDatePickerBinding inflate( LayoutInflater inflater , ViewGroup parent , boolean attachToParent )
    {
        View root = inflater.inflate( R.layout.custom_date_picker , parent , false );
        if( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    public static CustomDatePickerBinding bind( View rootView )
    {
        int id;
        missingId:
        {
            id = R.id.day_pv;
            DatePickerView dayPv = (DatePickerView) rootView.findViewById( id );
            if( dayPv != null )
            {
                id = R.id.hour_pv;
                DatePickerView hourPv = (DatePickerView) rootView.findViewById( id );
                if( hourPv != null )
                {
                    id = R.id.hour_text;
                    TextView hourText = (TextView) rootView.findViewById( id );
                    if( hourText != null )
                    {
                        id = R.id.minute_pv;
                        DatePickerView minutePv = (DatePickerView) rootView.findViewById( id );
                        if( minutePv != null )
                        {
                            id = R.id.minute_text;
                            TextView minuteText = (TextView) rootView.findViewById( id );
                            if( minuteText != null )
                            {
                                id = R.id.month_pv;
                                DatePickerView monthPv = (DatePickerView) rootView.findViewById( id );
                                if( monthPv != null )
                                {
                                    id = R.id.tv_cancel;
                                    TextView tvCancel = (TextView) rootView.findViewById( id );
                                    if( tvCancel != null )
                                    {
                                        id = R.id.tv_select;
                                        TextView tvSelect = (TextView) rootView.findViewById( id );
                                        if( tvSelect != null )
                                        {
                                            id = R.id.tv_title;
                                            TextView tvTitle = (TextView) rootView.findViewById( id );
                                            if( tvTitle != null )
                                            {
                                                id = R.id.year_pv;
                                                DatePickerView yearPv = (DatePickerView) rootView.findViewById( id );
                                                if( yearPv != null )
                                                {
                                                    // Reached only when all ten lookups returned views,
                                                    // so each public field is non-null. The root itself
                                                    // must be a LinearLayout, or this cast throws.
                                                    return new CustomDatePickerBinding( (LinearLayout) rootView , dayPv , hourPv , hourText , minutePv , minuteText , monthPv , tvCancel , tvSelect , tvTitle , yearPv );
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
            // Example: if month_pv is absent, the first five lookups succeed and id holds
            // R.id.month_pv. The four later ids are never searched, and the exception message ends
            // with id/month_pv.
            break missingId;
        }
        // Resolves the integer id to its package-qualified name for the message, using the
        // resources of the view being bound.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
