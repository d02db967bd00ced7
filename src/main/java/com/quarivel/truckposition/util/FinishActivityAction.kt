/*
 * Closes the held activity by calling finish on it when invoked.
 */
package com.quarivel.truckposition.util

import android.app.Activity

/**
 * 结束Activity接口
 */
class FinishActivityAction(private var context: Activity) : () -> Unit {
    override fun invoke() {
        context.finish()
    }
}
