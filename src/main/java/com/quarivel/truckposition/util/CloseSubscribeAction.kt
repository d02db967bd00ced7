/*
 * Sends a close request, through the truck view model, for the subscribed area whose id was given
 * at construction.
 */
package com.quarivel.truckposition.util

import com.quarivel.truckposition.data.dataClass.CloseSubscribeAreaRequest
import com.quarivel.truckposition.network.viewmodel.TruckVm

class CloseSubscribeAction(private var truckVm: TruckVm, private var id: String) : () -> Unit {
    override fun invoke() {
        truckVm.closeSubscribeArea(CloseSubscribeAreaRequest(id))
    }
}
