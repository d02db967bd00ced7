/*
 * Cancel handler of the buy-VIP dialog; invoking it does nothing.
 */
package com.quarivel.truckposition.util

/**
 * 取消购买会员接口
 */
object BuyVipCancelAction : () -> Unit {
    override fun invoke() {
    }
}
