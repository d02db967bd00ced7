package com.quarivel.truckposition.data.dataClass

/**
 * 提交订单请求(多个)
 */
data class AddMultiOrderRequest(
    var transactionType: Int,
    var orderItems: List<OrderItem>,

    var monthCardRequestList: List<MonthCardRequest>? = null,

    var remarks: String? = null,
    var recipientPerson: String? = null,
    var recipientPhone: String? = null,
    var recipientAddress: String? = null
)
