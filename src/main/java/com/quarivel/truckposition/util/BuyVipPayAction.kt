/*
 * Opens the order-creation screen for the given id and optional coupon with visit way 7, which
 * differs from the month-card path's 6.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.quarivel.truckposition.activity.CreateOrderActivity
import com.quarivel.truckposition.data.dataClass.CreateOrderBean

class BuyVipPayAction(
    private var id: String,
    private var couponId: String?,
    private var context: Context
) : () -> Unit {
    override fun invoke() {
        //跳转创建订单界面
        val bean = CreateOrderBean(id)
        bean.couponId = couponId
        bean.visitWay = "7"
        CreateOrderActivity.enter(context, bean)
    }
}
