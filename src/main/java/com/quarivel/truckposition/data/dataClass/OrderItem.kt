/*
 * Holds one order line: product identifiers, an optional coupon id and a purchase quantity
 * defaulting to 1.
 */
package com.quarivel.truckposition.data.dataClass

data class OrderItem(
    var merchandiseId: String? = null, //商品id
    var couponId: String? = null,//优惠卷id
    var purchaseNum: Int = 1,//购买数量
    var monthCardList: List<MonthCard>? = null,//修改月卡时，需要传入修改的月卡列表
    var merchandiseGoodsId: String? = null,
    var productId: String? = null
)
