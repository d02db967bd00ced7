/*
 * Deletes the stored USER_INFO_STR entry through SpUtils.removeKeyData.
 */
package com.quarivel.truckposition.util

import android.content.Context

internal val removeUserInfo = { context: Context ->
    SpUtils.removeKeyData(context, "USER_INFO_STR")
}
