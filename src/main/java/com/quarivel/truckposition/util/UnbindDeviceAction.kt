/*
 * Each time it is invoked, sends an unbind request through TruckVm.unbindFm for the device id
 * given at construction.
 */
package com.quarivel.truckposition.util

import com.quarivel.truckposition.data.dataClass.UnbindFmRequest
import com.quarivel.truckposition.network.viewmodel.TruckVm

/**
 * @Description 解绑设备 调接口
 */
internal class UnbindDeviceAction(
    private val truckVm: TruckVm,
    private val id: String
) : () -> Unit {
    override fun invoke() {
        truckVm.unbindFm(UnbindFmRequest(id))
    }
}
