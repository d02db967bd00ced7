/*
 * A single-line text view that scrolls overflowing text as a marquee without end once created,
 * with no setup needed by callers.
 */
package com.quarivel.truckposition.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    AppCompatTextView(context!!, attrs) {

    init {
        /*设置单行显示*/

        setSingleLine()

        /*设置文字超过view halo长度的时候以跑马灯的效果滚动*/

        ellipsize = TextUtils.TruncateAt.MARQUEE

        /*获得焦点*/

        isFocusable = true

        /*marquee_forever表示一直重复 */

        marqueeRepeatLimit = -1

        isFocusableInTouchMode = true
    }


    /*是否获得焦点*/

    override fun isFocused(): Boolean {
        // TextView only runs a marquee while focused or selected, so always reporting focus keeps
        // it scrolling.
        return true
    }
}
