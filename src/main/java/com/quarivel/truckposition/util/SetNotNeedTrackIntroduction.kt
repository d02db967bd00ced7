package com.quarivel.truckposition.util

import android.content.Context

/**
 * 设置不需要显示轨迹说明
 */
val setNotNeedTrackIntroduction = { context: Context ->
    SpUtils.putBoolean(context, "is_track_introduction", false)
}
