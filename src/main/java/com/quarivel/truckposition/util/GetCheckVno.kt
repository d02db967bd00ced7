/*
 * Returns the string SpUtils holds under the CHECK_VNO key.
 */
package com.quarivel.truckposition.util

import android.content.Context

internal val getCheckVno = { context: Context ->
    SpUtils.getString(context, "CHECK_VNO")
}
