/*
 * Holds one plate's authorization record with every field nullable; being Serializable, it can be
 * stored or passed through Java serialization.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class AuthVnoBean(
    var vno: String?,//车牌号
    var recordId: String?,//授权记录ID
    var authStatus: String?,//授权状态
    var accessToken: String?//授权口令
    ):Serializable
