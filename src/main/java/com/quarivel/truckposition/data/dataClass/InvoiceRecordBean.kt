/*
 * Holds one invoice record as a mutable data class, combining order and payment details with the
 * selection and display flags.
 */
package com.quarivel.truckposition.data.dataClass

/**
 * Only the first four properties lack defaults and must be passed; chargeRecordId and couponId may
 * still be null, and purchaseNum starts at 1.
 */
data class InvoiceRecordBean(
    var chargeRecordId: String?,
    var couponId: String?,
    var invoiceState: Int = 0,
    var merchandiseName: String,//商品名
    var merchandiseOrderId: String,//订单id
    var merchandiseType: Int = 0,
    var payTime: Long = 0,
    var phone: String? = null,
    var productCode: String? = null,
    var state: Int = 0,
    var totalAmount: String? = null,
    var showPrice: String? = null,
    var tradeType: Int = 0,
    var transactionName: String? = null,
    var transactionType: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var isSelect: Boolean = false,
    var isShow: Boolean = false,
    var purchaseNum: Int = 1
)
