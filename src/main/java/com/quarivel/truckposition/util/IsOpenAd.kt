/*
 * Reads the isOpenAd flag; when it is true, also marks ads as initialized through DataUtils before
 * returning it.
 */
package com.quarivel.truckposition.util

import android.content.Context

internal val isOpenAd = { context: Context ->
    val ret = SpUtils.getBoolean(context, "isOpenAd")
    if (ret) {
        if (!DataUtils.isInitAd(context))
            DataUtils.setInitAd(context, true)
    }
    ret
}
