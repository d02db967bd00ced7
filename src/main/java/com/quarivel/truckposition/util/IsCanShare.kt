/*
 * Returns the IS_CAN_SHARE boolean from SpUtils, with no default passed.
 */
package com.quarivel.truckposition.util

import android.content.Context

internal val isCanShare = { context: Context ->
    SpUtils.getBoolean(context, "IS_CAN_SHARE")
}
