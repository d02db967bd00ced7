/*
 * Treats the user as logged in when the stored session id is non-empty.
 */
package com.quarivel.truckposition.util

import android.content.Context

internal val checkIsLogin = { context: Context ->
    DataUtils.getSessionId(context).isNotEmpty()
}
