/*
 * Returns the firstEnter flag, defaulting to true until setFirstEnter writes false.
 */
package com.quarivel.truckposition.util

import android.content.Context

internal val isFirstEnter = { context: Context ->
    SpUtils.getBoolean(context, "firstEnter", true)
}
