/*
 * Order pricing input: merchandise and quantity, with optional coupon, month cards and VIP add-on
 * flags.
 */
package com.quarivel.truckposition.data.dataClass

data class CalculateOrderPriceRequest(
    var merchandiseId:String?,
    var purchaseNum:Int,
    var couponId:String?=null,
    var monthCardRequestList:List<MonthCardRequest>?=null,
    var addVipPurchase:Boolean=false,
    var isSelectAddMonthVip:Boolean?=null
)
