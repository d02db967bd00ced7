/*
 * Bar that fills a green rectangle from the left edge, with a width proportional to a progress
 * value out of 100. onSizeChanged records the view size, and setProgress stores the value and
 * invalidates. onDraw then paints mWidth * progress / 100 of the width at full height.
 */
package com.pelmelix.majorcstm.sdk.auth.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 个人中心自定义进度条
 */

public class UCenerProgressView extends View {
    /**
     * 画笔
     */
    private Paint mPaint;
    /**
     * 进度值
     */
    private int progress;

    private int mWidth;

    private int mHeight;

    public UCenerProgressView(Context context) {
        this(context, null);
    }

    public UCenerProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UCenerProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化画笔
     */
    private void init() {
        mPaint = new Paint();
        mPaint.setDither(true);//设置防抖动
        mPaint.setAntiAlias(true);//消除锯齿
        mPaint.setStrokeWidth(10f);//设置画笔宽度
        mPaint.setColor(Color.GREEN);//画笔颜色
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mWidth = w;
        mHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //按进度绘制矩形
        canvas.drawRect(0, 0,
                mWidth * progress / 100, mHeight, mPaint);
        super.onDraw(canvas);
    }

    /**
     * @param progress 进度值
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();//刷新
    }

    /**
     * 设置画笔的颜色
     *
     * @param color 颜色值（ARGB）
     */
    public void setColor(int color) {
        // No invalidate here, so the new color shows only at the next redraw.
        mPaint.setColor(color);
    }
}
