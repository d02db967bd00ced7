package com.quarivel.truckposition.util

import android.content.Context

/**
 * 获取用户id
 */
internal val getUserId = { context: Context ->
    SpUtils.getString(context, "USER_ID")
}
