package com.quarivel.truckposition.util

import android.content.Context

/**
 * 默认是true
 * 表示是否是第一次进入APP
 */
internal val setFirstEnter = { context: Context ->
    SpUtils.putBoolean(context, "firstEnter", false)
}
