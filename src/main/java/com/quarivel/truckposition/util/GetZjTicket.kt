/*
 * Returns the string SpUtils holds under the ticket key, which removeZjTicket deletes.
 */
package com.quarivel.truckposition.util

import android.content.Context

internal val getZjTicket = { context: Context ->
    SpUtils.getString(context, "ticket")
}
