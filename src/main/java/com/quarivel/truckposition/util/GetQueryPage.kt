/*
 * Returns the QUERY_PAGE int from SpUtils, passing -1 as the default.
 */
package com.quarivel.truckposition.util

import android.content.Context

internal val getQueryPage = { context: Context ->
    SpUtils.getInt(context, "QUERY_PAGE", -1)
}
