/*
 * Looks up a vehicle's access token, first under the local key AccessToken_ plus vno, then in the
 * stored PRECISE_AUTH_INFO JSON; a token found there is saved back through
 * DataUtils.setZjAccessToken, so later calls read it locally.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.google.gson.Gson
import com.quarivel.truckposition.data.dataClass.PreciseAuthInfo

internal val getZjAccessToken = { context: Context, vno: String ->
    var accessToken = SpUtils.getString(context, "AccessToken_" + vno)
    LogUtils.getInstance().e("本地token == $accessToken")
    if (accessToken.isEmpty()) {
        //尝试从服务器下发的授权信息中获取
        val quanZhouPreciseInfoStr =
            SpUtils.getString(context, "PRECISE_AUTH_INFO")
        val quanZhouPreciseInfo: PreciseAuthInfo? =
            Gson().fromJson(
                quanZhouPreciseInfoStr,
                PreciseAuthInfo::class.java
            )

        val serverAuthBean =
            quanZhouPreciseInfo?.component2()?.find { it.vno == vno }
        // A missing list, no vno match or a null token all end as an empty string.
        accessToken = serverAuthBean?.accessToken ?: ""

        LogUtils.getInstance().e("服务器token == $accessToken")
        //将服务器获取到的accessToken缓存起来
        if (accessToken.isNotEmpty()) {
            DataUtils.setZjAccessToken.invoke(context, vno, accessToken)
        }
    }
    accessToken
}
