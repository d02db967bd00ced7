/*
 * A verification-code label that counts down in whole seconds. start(count) sets the count and
 * renders it. Each render with a nonzero count posts MSG. The Handler built in the constructor
 * answers that message one second later by decrementing and rendering again. All three
 * constructors do the same inflate-and-Handler setup. The loop stops on its own only when the
 * count reaches exactly 0, at which point the label goes back to a prompt. end() drops every
 * queued tick.
 */
package com.quarivel.truckposition.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.setTextColor

/**
 * 获取验证码倒计时控件
 **/
class CountDownTimerView : LinearLayout {

    constructor(mContext: Context) : super(mContext) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_count_down_timer, null)
        inflate.layoutParams = (LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(inflate)
        // Property initializers have already set count to 0, so this first render takes the zero
        // branch and shows 获取验证码. Because that branch never touches toHandler, it is safe to call
        // setView before the lateinit Handler below is assigned.
        isStart = false
        setView()
        toHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                //处理消息
                when (msg.what) {
                    MSG -> {
                        //定时器时间减一
                        count -= 1
                        setView()
                    }
                }
            }
        }
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_count_down_timer, null)
        inflate.layoutParams = (LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(inflate)
        isStart = false
        setView()
        toHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                //处理消息
                when (msg.what) {
                    MSG -> {
                        //定时器时间减一
                        count -= 1
                        setView()
                    }
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_count_down_timer, null)
        inflate.layoutParams = (LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(inflate)
        isStart = false
        setView()
        toHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                //处理消息
                when (msg.what) {
                    MSG -> {
                        //定时器时间减一
                        count -= 1
                        setView()
                    }
                }
            }
        }
    }

    /**
     * Removes all messages and callbacks on this Handler, not only MSG. This ends the tick chain
     * before the count reaches 0.
     */
    fun end(){
        toHandler.removeCallbacksAndMessages(null)
    }

    private var isStart: Boolean = false
    private lateinit var toHandler: Handler
    private var count: Int = 0


    companion object {
        //handler标识
        const val MSG = 101
    }

    /**
     * Queued ticks are removed first, so restarting mid-countdown leaves only one chain. Two
     * chains would decrement twice per second.
     */
    fun start(count: Int) {
        isStart = true
        toHandler.removeMessages(MSG)
        this.count = count
        setView()
    }

    //刷新ui
    private fun setView() {
        if (count == 0) {
            context.setTextColor(findViewById<TextView>(R.id.tv_count), R.color.color_5277FD)
            // isStart is only set true by start(), so the retry text appears only after at least
            // one countdown.
            findViewById<TextView>(R.id.tv_count).text = if (isStart) "重新获取" else "获取验证码"
            findViewById<TextView>(R.id.tv_count).isClickable = false
        } else {
            context.setTextColor(findViewById<TextView>(R.id.tv_count), R.color.color_5277FD)
            findViewById<TextView>(R.id.tv_count).text = "倒计时${count}秒"
            findViewById<TextView>(R.id.tv_count).isClickable = true
            //循环调用
            toHandler.sendEmptyMessageDelayed(MSG, 1000)
        }
    }
}
