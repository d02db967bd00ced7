package com.quarivel.truckposition.data.dataClass

/**
 * 提交订单响应
 */
data class AddOrderResponse(
    var payData: WeChatPayModel? = null,
    var attributes: WeChatPayModel? = null,
    var payInfo: String? = null,
    var orderState: Int = 0,
    var merchandiseOrderId: String = "",
    var newUserPremium: String?
)
