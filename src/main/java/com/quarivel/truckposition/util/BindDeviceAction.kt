/*
 * Wraps the string it receives in a BindFmRequest and sends it to the truck view model.
 */
package com.quarivel.truckposition.util

import com.quarivel.truckposition.data.dataClass.BindFmRequest
import com.quarivel.truckposition.network.viewmodel.TruckVm

class BindDeviceAction(private var truckVm: TruckVm) : (String) -> Unit {
    override fun invoke(it: String) {
        truckVm.bindFm(BindFmRequest(it))
    }
}
