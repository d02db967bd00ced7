/*
 * Logs a warrant_click tracking point whose second field is 0. AuthVehicleOpenAction logs the same
 * event with 1, which tells the two buttons apart.
 */
package com.quarivel.truckposition.util

import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.network.viewmodel.CommonVm

class AuthVehicleCloseAction(
    private var commonVm: CommonVm,
    private var popTypes: Int
) : () -> Unit {
    override fun invoke() {
        //埋点
        commonVm.saveBuryPoint(
            SaveBuryPointRequest(
                "warrant_click",
                0,
                popTypes
            )
        )
    }
}
