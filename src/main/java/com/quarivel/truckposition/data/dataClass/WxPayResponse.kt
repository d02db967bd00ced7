/*
 * Holds nonce, prepay, signature and id fields plus a non-null orderId.
 */
package com.quarivel.truckposition.data.dataClass

import com.google.gson.annotations.SerializedName

/**
 * Gson fills packageX from the JSON key "package", since package is a Kotlin keyword.
 */
data class WxPayResponse(
     var number: Long?,
     var timeStamp: Long?,
     var nonceStr: String?,
     var prepayId: String?,
     var signType: String?,
     var paySign: String?,
     @SerializedName("package") var packageX: String?,
     var appId: String?,
     var partnerId: String?,
    var retroactiveRewardIntegral: String?,
    var orderId : String,
) {
}
