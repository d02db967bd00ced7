/*
 * A countdown label: start stores a millisecond count and an end callback, then setView shows the
 * time as mm:ss and posts a message one second ahead. The handler subtracts 1000 and calls setView
 * again, so the view counts down until less than a second remains and the callback fires.
 * Detaching from the window removes the pending message and stops the loop.
 */
package com.quarivel.truckposition.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.TimeUtils

class LeftTimeView : LinearLayout {

    companion object {
        const val MSG = 101
    }

    private var count: Long = 0L
    /**
     * Set by start; setView reads it, so start must run before any tick.
     */
    lateinit var onEnd: () -> Unit
    private lateinit var toHandler: Handler

    constructor(mContext: Context) : super(mContext) {
        val view: View = LayoutInflater.from(getContext()).inflate(R.layout.view_left_time, null)
        view?.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(view)

        // The no-argument Handler uses the Looper of the thread running the constructor, so ticks
        // arrive on that thread.
        toHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                if (msg.what == MSG) {
                    count -= 1000
                    setView()
                }
            }
        }
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val view: View = LayoutInflater.from(getContext()).inflate(R.layout.view_left_time, null)
        view.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(view)

        toHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                if (msg.what == MSG) {
                    count -= 1000
                    setView()
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view: View = LayoutInflater.from(getContext()).inflate(R.layout.view_left_time, null)
        view.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(view)

        toHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                if (msg.what == MSG) {
                    count -= 1000
                    setView()
                }
            }
        }
    }

    private fun end() {
        toHandler.removeMessages(MSG)
    }

    fun start(count: Long, onEnd: () -> Unit) {
        this.onEnd = onEnd
        // Clears a tick left from an earlier countdown, so restarting never runs two loops.
        toHandler.removeMessages(MSG)
        this.count = count
        setView()
    }

    private fun setView() {
        LogUtils.getInstance().e("count == $count")
        // For start(2500): shows 2500, ticks to 1500 and shows it, ticks to 500, then calls onEnd
        // and posts nothing more, which ends the loop.
        if (count < 1000) {
            onEnd.invoke()
            return
        }
        findViewById<TextView>(R.id.tv_count).text =
            TimeUtils.millis2String(count,"mm:ss")
        // Removing first keeps at most one tick pending.
        toHandler.removeMessages(MSG)
        toHandler.sendEmptyMessageDelayed(MSG, 1000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        end()
    }

}
