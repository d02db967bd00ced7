/*
 * Stores getCurTimeString under a single fixed key, not per user, returning SpUtils.putString's
 * result.
 */
package com.quarivel.truckposition.util

import android.content.Context

/**
 * 记录版本更新弹窗弹出的日期
 */
internal object UpdateVersionDialogCheck: (Context) -> Boolean {

    override fun invoke(context: Context): Boolean {
        return SpUtils.putString.invoke(context, "update_version_date", getCurTimeString)
    }
}
