/*
 * Empty callback for the first unbind step on the vehicle details screen.
 */
package com.quarivel.truckposition.util

/**
 * @Description 车辆详情第一步解绑的回调
 */
internal object UnbindDeviceFirstCallback : () -> Unit {
    override fun invoke() {
    }
}
