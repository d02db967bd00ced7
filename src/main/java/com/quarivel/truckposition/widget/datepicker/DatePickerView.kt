package com.quarivel.truckposition.widget.datepicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * One wheel of the date picker: the selected item sits in the middle, drag up or down to change
 * it, and the item nearest the middle is chosen on release.
 */
class DatePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val dataList = ArrayList<String>()
    private var selectedIndex = 0
    private var offsetY = 0f
    private var lastY = 0f
    private var isLoop = true
    private var canScroll = true
    private var onSelect: ((String) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val density = resources.displayMetrics.density

    private val itemHeight get() = 40 * density

    fun setData(list: List<String>) {
        dataList.clear()
        dataList.addAll(list)
        selectedIndex = selectedIndex.coerceIn(0, (dataList.size - 1).coerceAtLeast(0))
        invalidate()
    }

    fun setSelected(item: String) {
        dataList.indexOf(item).takeIf { it >= 0 }?.let { setSelected(it) }
    }

    fun setSelected(index: Int) {
        selectedIndex = index
        offsetY = 0f
        invalidate()
    }

    fun getSelected(): String = dataList.getOrElse(selectedIndex) { "" }

    fun setOnSelectListener(onSelect: (String) -> Unit) {
        this.onSelect = onSelect
    }

    fun setIsLoop(isLoop: Boolean) {
        this.isLoop = isLoop
    }

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dataList.isEmpty()) return
        val centerY = height / 2f
        for (i in -3..3) {
            var index = selectedIndex + i
            if (isLoop) index = Math.floorMod(index, dataList.size)
            else if (index !in dataList.indices) continue
            val y = centerY + i * itemHeight + offsetY
            val scale = (1 - abs(y - centerY) / (height / 2f + itemHeight)).coerceIn(0f, 1f)
            paint.textSize = (12 + 6 * scale) * density
            paint.color = if (i == 0 && abs(offsetY) < itemHeight / 2) Color.parseColor("#006AFF") else Color.parseColor("#A9B2C2")
            canvas.drawText(dataList[index], width / 2f, y - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canScroll || dataList.isEmpty()) return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = event.y
            MotionEvent.ACTION_MOVE -> {
                offsetY += event.y - lastY
                lastY = event.y
                while (offsetY > itemHeight / 2 && (isLoop || selectedIndex > 0)) {
                    offsetY -= itemHeight
                    selectedIndex = if (isLoop) Math.floorMod(selectedIndex - 1, dataList.size) else selectedIndex - 1
                }
                while (offsetY < -itemHeight / 2 && (isLoop || selectedIndex < dataList.size - 1)) {
                    offsetY += itemHeight
                    selectedIndex = if (isLoop) Math.floorMod(selectedIndex + 1, dataList.size) else selectedIndex + 1
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val steps = (offsetY / itemHeight).roundToInt()
                if (steps != 0) {
                    selectedIndex = if (isLoop) Math.floorMod(selectedIndex - steps, dataList.size)
                    else (selectedIndex - steps).coerceIn(0, dataList.size - 1)
                }
                offsetY = 0f
                invalidate()
                onSelect?.invoke(getSelected())
            }
        }
        return true
    }
}
