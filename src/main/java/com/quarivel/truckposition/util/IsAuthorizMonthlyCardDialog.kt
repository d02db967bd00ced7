/*
 * Returns the boolean SpUtils holds under the AUTH_MONTHLY_CARD_DIALOG key.
 */
package com.quarivel.truckposition.util

import android.content.Context

internal val isAuthorizMonthlyCardDialog = { context: Context ->
    SpUtils.getBoolean(context, "AUTH_MONTHLY_CARD_DIALOG")
}
