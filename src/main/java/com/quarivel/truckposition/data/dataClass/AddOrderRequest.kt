package com.quarivel.truckposition.data.dataClass

/**
 * 提交订单请求
 */
data class AddOrderRequest(
    var merchandiseId: String,
    var transactionType: Int,
    var purchaseNum: Int,
    var productCode: String? = null,
    var couponId: String? = null,
    var monthCardRequestList: List<MonthCardRequest>? = null,
    var remarks: String? = null,
    var recipientPerson: String? = null,
    var recipientPhone: String? = null,
    var recipientAddress: String? = null
)
