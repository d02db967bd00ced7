/*
 * Callback that opens ActivityCenterActivity with the context given when it was built.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.quarivel.truckposition.activity.ActivityCenterActivity

internal class RemainTimesActivityAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        ActivityCenterActivity.enter(context)
    }
}
