/*
 * True only when getCurTimeString equals the value stored under is_hide_ticket_expire followed by
 * the current user id.
 */
package com.quarivel.truckposition.util

import android.content.Context

internal val isShowTicketExpireDate = { context: Context ->
    val currentTime = getCurTimeString
    val last = SpUtils.getString(
        context, "is_hide_ticket_expire"
                + getUserId.invoke(context)
    )
    currentTime == last
}
