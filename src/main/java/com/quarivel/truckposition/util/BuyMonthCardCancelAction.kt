/*
 * Cancel handler for buying a month card; invoking it does nothing.
 */
package com.quarivel.truckposition.util

/**
 * 取消购买月卡接口
 */
object BuyMonthCardCancelAction : () -> Unit {
    override fun invoke() {
    }
}
