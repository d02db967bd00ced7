package com.quarivel.truckposition.util

import android.content.Context

/**
 * 是否显示版本更新Dialog
 */
internal val isUpdateVersionDialog = { context: Context ->
    val currentTime = getCurTimeString
    val last = SpUtils.getString(context, "update_version_date")
    currentTime != last//如果时间一致，则当天不再显示，反之显示
}
