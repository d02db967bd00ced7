/*
 * Paints a translucent overlay around the rectangle given to setCenterRect and a white outline on
 * it; nothing is drawn until a rectangle is set.
 */
package com.pelmelix.majorcstm.sdk.auth.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dims the camera preview outside the capture frame and outlines the frame.
 */
public class UCenterMaskView extends View {
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * In this view's own pixel coordinates.
     */
    private Rect centerRect;

    public UCenterMaskView(Context context) {
        this(context, null);
    }

    public UCenterMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
    }

    public void setCenterRect(Rect rect) {
        this.centerRect = rect;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (centerRect == null) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        // Top and bottom strips span the full width and the side strips cover only the rows
        // between them, so nothing is painted twice and the mask stays even: with rect
        // 100,600,980,1200 in a 1080-wide view the sides are columns 0–100 and 980–1080.
        canvas.drawRect(0, 0, w, centerRect.top, maskPaint);
        canvas.drawRect(0, centerRect.bottom, w, h, maskPaint);
        canvas.drawRect(0, centerRect.top, centerRect.left, centerRect.bottom, maskPaint);
        canvas.drawRect(centerRect.right, centerRect.top, w, centerRect.bottom, maskPaint);
        // The 4 px stroke is centred on the edges, so 2 px of it lies over the mask.
        canvas.drawRect(centerRect, framePaint);
    }
}
