package com.quarivel.truckposition.util

import android.content.Context

/**
 * 是否显示福利Dialog
 */
internal val isShowWelfareDialog = { context: Context ->
    val currentTime = getCurTimeString
    val last = SpUtils.getString(
        context, "IS_SHOW_WELFARE_DIALOG"
                + getUserId.invoke(context)
    )
    currentTime != last//如果时间一致，则当天不再显示，反之显示
}
