package com.quarivel.truckposition.data.dataClass

/**
 * @ClassName WeChatPayModel
 * @Description 微信支付参数模型
 */
data class WeChatPayModel(
    var packageValue: String? = null,
    var appId: String? = null,
    var sign: String? = null,
    var partnerId: String? = null,
    var prepayId: String? = null,
    var nonceStr: String? = null,
    var timeStamp: String? = null,
)
