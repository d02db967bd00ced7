/*
 * Stores the token under AccessToken_ plus key; a null key yields the literal AccessToken_null
 * key.
 */
package com.quarivel.truckposition.util

import android.content.Context

/**
 * 保存access_token
 */
internal object ZjAccessTokenSetter : (Context, String?, String?) -> Boolean {

    override fun invoke(context: Context, key: String?, token: String?): Boolean {
        return SpUtils.putString.invoke(context, "AccessToken_" + key, token)
    }
}
