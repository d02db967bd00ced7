/*
 * Fills an order bean with the card list, quantity and optional coupon, marks it with visit way 6,
 * and starts the order screen from the activity.
 */
package com.quarivel.truckposition.util

import android.app.Activity
import com.quarivel.truckposition.activity.CreateOrderActivity
import com.quarivel.truckposition.data.dataClass.CreateOrderBean
import com.quarivel.truckposition.data.dataClass.MonthCardRequest

class BuyMonthCardPayAction(
    private var id: String,
    private var beans: List<MonthCardRequest>,
    private var num: Int,
    private var couponId: String?,
    private var context: Activity
) : () -> Unit {
    override fun invoke() {
        //跳转创建订单界面
        val bean = CreateOrderBean(id)
        // toMutableList makes a new list, so edits to the bean's list never reach the caller's
        // list.
        bean.monthCardRequestList = beans.toMutableList()
        bean.purchaseNum = num
        bean.couponId = couponId
        bean.visitWay = "6"
        context.startActivity(CreateOrderActivity.getIntent(context, bean))
    }
}
