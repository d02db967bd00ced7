package com.quarivel.truckposition.util

import android.content.Context

/**
 * 是否需要显示轨迹说明
 */

val isNeedShowTrackIntro = { context: Context ->
    //默认需要显示
    SpUtils.getBoolean(context, "is_track_introduction", true)
}
