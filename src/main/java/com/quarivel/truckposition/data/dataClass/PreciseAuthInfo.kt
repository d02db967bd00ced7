package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

/**
 * 授权信息
 */
data class PreciseAuthInfo(
    var zyAppUserId: String?, // 用户 ID
    var authZyTokenList: MutableList<ZjAccessToken>? // 授权回传的 token
) : Serializable
