/*
 * Saves the possibly null ticket under the ticket key and returns the putString result.
 */
package com.quarivel.truckposition.util

import android.content.Context

/**
 * 保存ticket
 */
internal object ZjTicketSetter : (Context, String?) -> Boolean {

    override fun invoke(context: Context, ticket: String?): Boolean {
        return SpUtils.putString.invoke(context, "ticket", ticket)
    }
}
