package com.quarivel.truckposition.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/**
 * Camera mask: dims everything outside the centre rect and outlines the rect, leaving the card
 * window clear.
 */
class MaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var centerRect: Rect? = null
    private val maskPaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }

    fun setCenterRect(rect: Rect) {
        centerRect = rect
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = centerRect ?: return
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawRect(0f, 0f, w, rect.top.toFloat(), maskPaint)
        canvas.drawRect(0f, rect.bottom.toFloat(), w, h, maskPaint)
        canvas.drawRect(0f, rect.top.toFloat(), rect.left.toFloat(), rect.bottom.toFloat(), maskPaint)
        canvas.drawRect(rect.right.toFloat(), rect.top.toFloat(), w, rect.bottom.toFloat(), maskPaint)
        canvas.drawRect(rect, linePaint)
    }
}
