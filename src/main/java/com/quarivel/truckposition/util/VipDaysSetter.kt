/*
 * Writes the day count under VIP_DAYS through SpUtils.putInt; returns nothing.
 */
package com.quarivel.truckposition.util

import android.content.Context

internal object VipDaysSetter : (Context, Int) -> Unit {

    override fun invoke(context: Context, days: Int) {
        SpUtils.putInt(context, "VIP_DAYS", days)
    }
}
