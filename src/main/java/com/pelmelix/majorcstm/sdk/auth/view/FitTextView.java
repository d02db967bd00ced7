/*
 * Fits the text to the view's width on each layout pass, measuring with a copy of the paint and
 * stepping the size down by whole pixels.
 */
package com.pelmelix.majorcstm.sdk.auth.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * TextView that shrinks its text size so the text fits on one line.
 */
public class FitTextView extends TextView {

    public FitTextView(Context context) {
        super(context);
    }

    public FitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        if (available <= 0 || getText().length() == 0) {
            return;
        }
        // A copy, so trial sizes never touch the view's own paint.
        Paint paint = new Paint(getPaint());
        float size = getTextSize();
        paint.setTextSize(size);
        // Text at 40 px measuring 230 px in 200 px of space tries 39, 38 and so on until it
        // measures at most 200 or reaches 1 px.
        while (size > 1 && paint.measureText(getText().toString()) > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        // setTextSize triggers another layout; there the text already fits, nothing is set, and
        // the cycle ends.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
