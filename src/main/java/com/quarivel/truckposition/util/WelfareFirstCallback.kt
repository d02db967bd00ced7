/*
 * Empty first callback for the welfare activity dialog, which does nothing when invoked.
 */
package com.quarivel.truckposition.util

/**
 *@Description 活动弹框第一个回调（无操作）
 */
internal object WelfareFirstCallback : () -> Unit {
    override fun invoke() {
    }
}
