/*
 * Holds a constant appKey and two entry points, init and openZCChat, both with empty bodies.
 */
package com.quarivel.truckposition.util

import android.content.Context

object SobotUtils {

    const val appKey = "YOUR_SOBOT_APP_KEY"

    fun init(context: Context) {
    }

    fun openZCChat(context: Context) {
    }
}
