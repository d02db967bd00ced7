/*
 * Serializable data class pairing a vno string with its accessToken string.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class ZjAccessToken(
    //车牌号
    var vno: String,
    //车牌认证唯一凭证
    var accessToken: String,
) : Serializable
