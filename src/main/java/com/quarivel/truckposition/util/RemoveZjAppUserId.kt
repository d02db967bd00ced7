/*
 * Deletes the stored appUserId entry through SpUtils.removeKeyData.
 */
package com.quarivel.truckposition.util

import android.content.Context

internal val removeZjAppUserId = { context: Context ->
    SpUtils.removeKeyData(context, "appUserId")
}
