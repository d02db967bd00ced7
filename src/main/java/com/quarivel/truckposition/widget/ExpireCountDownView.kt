/*
 * Counts down to an expiry and shows the remaining days, hours, minutes and seconds in separate
 * TextViews. start() converts milliseconds to whole seconds and renders. Each render with time
 * left posts MSG, and the Handler answers it a second later by subtracting one second and
 * rendering again. Once less than one second remains, the fields are zeroed, the completion
 * callback runs, and no further tick is posted. end() clears queued ticks.
 */
package com.quarivel.truckposition.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.quarivel.truckposition.R

/**
 * 倒计时： 0天01:32:11
 */
class ExpireCountDownView : LinearLayout {

    constructor(mContext: Context) : super(mContext) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_countdown, null)
        inflate.layoutParams = (LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(inflate)
        // Unlike CountDownTimerView, the constructor does not render. setView is not called before
        // start() because that would invoke the still-unassigned lateinit onCompleted and throw.
        toHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                //处理消息
                when (msg.what) {
                    MSG -> {
                        //定时器时间减一
                        leftTime--
                        setView()
                    }
                }
            }
        }
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_countdown, null)
        inflate.layoutParams = (LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(inflate)
        toHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                //处理消息
                when (msg.what) {
                    MSG -> {
                        //定时器时间减一
                        leftTime--
                        setView()
                    }
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_countdown, null)
        inflate.layoutParams = (LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(inflate)
        toHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                //处理消息
                when (msg.what) {
                    MSG -> {
                        //定时器时间减一
                        leftTime--
                        setView()
                    }
                }
            }
        }
    }

    /**
     * Drops every queued message and callback, which stops the countdown without calling
     * onCompleted.
     */
    fun end(){
        toHandler.removeCallbacksAndMessages(null)
    }

    private var leftTime: Long = 0
    private lateinit var toHandler: Handler
    private lateinit var onCompleted: () -> Unit

    companion object {
        //handler标识
        const val MSG = 101
    }

    /**
     * onCompleted must be stored before setView runs, since a remaining time under one second
     * calls it immediately.
     */
    fun start(leftTimeInMillis: Long, onCompleted: () -> Unit) {
        this.onCompleted = onCompleted
        // Removing pending ticks first keeps a restart from running two chains at once.
        toHandler.removeMessages(MSG)
        // Integer division truncates. For example, 1500 ms becomes 1 second, and 999 ms becomes 0,
        // which completes at once.
        leftTime = leftTimeInMillis / 1000
        setView()
    }

    //刷新ui
    private fun setView() {
        // This branch posts nothing, so onCompleted fires once per started countdown unless
        // start() is called again.
        if (leftTime < 1) {
            findViewById<TextView>(R.id.tvDay).text = "0"
            findViewById<TextView>(R.id.tvHour).text = "00"
            findViewById<TextView>(R.id.tvMinute).text = "00"
            findViewById<TextView>(R.id.tvSecond).text = "00"
            onCompleted()
        } else {
            // Worked example, leftTime 95531: day = 95531 / 86400 = 1, yushu = 9131, hour = 2,
            // fenyushu = 1931, minute = 32, second = 11. The view shows 1 02:32:11.
            val day = leftTime / 24 / 3600
            findViewById<TextView>(R.id.tvDay).text = day.toString()
            // The day number and its label are both hidden while less than a full day remains.
            findViewById<TextView>(R.id.tvDay).visibility = if (day == 0L) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.tvDayLabel).visibility = if (day == 0L) View.GONE else View.VISIBLE
            val yushu = leftTime % (24 * 3600)
            val hour = yushu / (3600)
            // Values below 10 are padded by hand to two digits.
            findViewById<TextView>(R.id.tvHour).text = if (hour < 10) "0$hour" else hour.toString()
            val fenyushu = yushu % (3600)
            val minute = fenyushu / 60
            findViewById<TextView>(R.id.tvMinute).text = if (minute < 10) "0$minute" else minute.toString()
            val second = fenyushu % 60
            findViewById<TextView>(R.id.tvSecond).text = if (second < 10) "0$second" else second.toString()

            //循环调用
            toHandler.sendEmptyMessageDelayed(MSG, 1000)
        }
    }
}
