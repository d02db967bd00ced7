/*
 * ListView that is measured from all of its rows instead of being cut to a scrolling window when
 * its parent gives no height limit, as a scrolling parent does. onMeasure passes every height spec
 * through measureHeight and wraps the result as AT_MOST.
 */
package com.pelmelix.majorcstm.sdk.auth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ScrollListView extends ListView{

    public ScrollListView(Context context) {
        super(context);
    }

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 fits the 30 bits a MeasureSpec keeps for size, because the top two bits
        // hold the mode.
        int measuredHeight = measureHeight(Integer.MAX_VALUE >> 2, heightMeasureSpec);
        int measureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, measureSpec);
    }

    /**
     * EXACTLY keeps its size and AT_MOST keeps the smaller of the two sizes, so only UNSPECIFIED
     * gets the huge value.
     */
    private int measureHeight(int maxSize, int measureSpec) {
        int result = maxSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(maxSize, specSize);
        }
        return result;
    }
}
