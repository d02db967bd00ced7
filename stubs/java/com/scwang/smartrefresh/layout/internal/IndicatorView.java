// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): shared body of the headers and footers below,
// a bar with a spinning progress indicator in its middle, tinted with the layout's primary colours.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class IndicatorView extends FrameLayout {
    protected final ProgressBar progress;
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    public IndicatorView(Context context) {
        super(context);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        int size = (int) (28 * context.getResources().getDisplayMetrics().density);
        addView(progress, new LayoutParams(size, size, Gravity.CENTER));
    }

    /** Called by SmartRefreshLayout.setPrimaryColorsId: background first, then the indicator's colour. */
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) progress.setIndeterminateTintList(ColorStateList.valueOf(colors[1]));
    }
}
