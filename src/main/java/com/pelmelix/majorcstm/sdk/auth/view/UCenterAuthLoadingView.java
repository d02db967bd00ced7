/*
 * ViewGroup that only displays a loading background drawable. It measures like a plain ViewGroup,
 * lays out nothing and adds no drawing of its own.
 */
package com.pelmelix.majorcstm.sdk.auth.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.pelmelix.majorcstm.sdk.auth.R;

public class UCenterAuthLoadingView  extends ViewGroup {

    private String TAG = getClass().getName();

    public UCenterAuthLoadingView(Context context) {
        super(context);
    }

    public UCenterAuthLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UCenterAuthLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UCenterAuthLoadingView(Context context, AttributeSet attrs,
                                  int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The background is set again on every measure pass, not once at construction.
        setBackgroundResource(R.drawable.user_center_bg_loading);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
