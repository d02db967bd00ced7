package com.quarivel.truckposition.data.dataClass

/**
 * 积分兑换请求参数
 */

data class PointExchangeRequest(
    var exchangeType: Int,
    var goodsId: String,
    var exchangeSession: String? = null
)
