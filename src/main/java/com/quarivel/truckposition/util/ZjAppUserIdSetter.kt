/*
 * Saves the possibly null app user id under the appUserId key, returning the write result.
 */
package com.quarivel.truckposition.util

import android.content.Context

/**
 * 保存应用内部的用户唯一标识id
 */
internal object ZjAppUserIdSetter : (Context, String?) -> Boolean {

    override fun invoke(context: Context, appUserId: String?): Boolean {
        return SpUtils.putString.invoke(context, "appUserId", appUserId)
    }

}
