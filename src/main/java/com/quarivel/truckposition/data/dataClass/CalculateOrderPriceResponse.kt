package com.quarivel.truckposition.data.dataClass

/**
 *  * @Description: 计算使用优惠券后的订单价格
 */
data class CalculateOrderPriceResponse(
    var showCouponDeduction:String="0",                //使用优惠券后优惠的金额
    var showPrice:String="0",                        //原价
    var showTotal:String="0"                        //最终显示的价格
)
