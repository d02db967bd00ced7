/*
 * Saves the given user id under the USER_ID key and returns the putString result.
 */
package com.quarivel.truckposition.util

import android.content.Context

internal object UserIdSetter : (Context, String) -> Boolean {

    override fun invoke(context: Context, userId: String): Boolean {
        return SpUtils.putString.invoke(context, "USER_ID", userId)
    }
}
