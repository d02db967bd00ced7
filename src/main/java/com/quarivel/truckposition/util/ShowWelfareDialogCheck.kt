/*
 * Stores getCurTimeString under a key suffixed with the current user id, so each user keeps a
 * separate value.
 */
package com.quarivel.truckposition.util

import android.content.Context

/**
 * 记录当前用户福利弹窗弹出的日期
 */
internal object ShowWelfareDialogCheck : (Context) -> Boolean {

    override fun invoke(context: Context): Boolean {
        return SpUtils.putString.invoke(context, "IS_SHOW_WELFARE_DIALOG" + DataUtils.getUserId.invoke(context), getCurTimeString)
    }

}
