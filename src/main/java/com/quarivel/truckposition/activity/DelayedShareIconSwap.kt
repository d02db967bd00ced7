/*
 * After waiting 1900 ms, swaps the share icons on the activity's binding and re-enables the close
 * control, unless the activity is already finishing.
 */
package com.quarivel.truckposition.activity

import android.view.View
import kotlinx.coroutines.delay

internal class DelayedShareIconSwap(private val activity: FuzzyLocationActivity) {

    /** 延迟 1900ms 后隐藏 ivShare、显示 ivShare1，并重新启用 llClose */
    suspend fun execute() {
        delay(1900)
        // The check runs after the delay because the activity may have started finishing while
        // this was suspended.
        if (activity.isFinishing) return
        activity.binding.ivShare.visibility = View.INVISIBLE
        if (activity.binding.ivShare1.visibility == View.INVISIBLE) {
            activity.binding.ivShare1.visibility = View.VISIBLE
        }
        activity.binding.viewFuzzyLocationInfo.llClose.isEnabled = true
    }
}
