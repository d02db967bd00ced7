/*
 * Deletes the ticket entry that getZjTicket reads back.
 */
package com.quarivel.truckposition.util

import android.content.Context

internal val removeZjTicket = { context: Context ->
    SpUtils.removeKeyData(context, "ticket")
}
