/*
 * Stores the given push flag under the IS_PUSH key via SpUtils.
 */
package com.quarivel.truckposition.util

import android.content.Context

internal val setPush = { context:Context, push:Boolean ->
    SpUtils.putBoolean(context,"IS_PUSH",push)
}
