package com.quarivel.truckposition.data.dataClass

/**
 * 提交订单请求(多个)
 */
data class AddMultiOrderRequest(
    var transactionType: Int? = null,
    var orderItems: List<OrderItem>? = null,

    var monthCardRequestList: List<MonthCardRequest>? = null,

    var remarks: String? = null,
    var recipientPerson: String? = null,
    var recipientPhone: String? = null,
    var recipientAddress: String? = null,
    var orderList: List<OrderItem>? = null,
    var payType: Int? = null,
    var orderType: Int? = null,
    var orders: List<OrderItem>? = null
)
