package com.quarivel.truckposition.data.dataClass

/**
 * 积分兑换提醒请求参数
 */

data class PointExchangeSubscribeRequest(
    var goodsId: String,
    var exchangeSession: String? = null
)
