/*
 * Cancel handler for deleting an authorization record; invoking it does nothing.
 */
package com.quarivel.truckposition.util

/**
 * 取消删除车辆授权记录接口
 */
object DeleteAuthRecordCancelAction : () -> Unit {
    override fun invoke() {
    }
}
