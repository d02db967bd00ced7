/*
 * Logs the warrant_click tracking point with 1 and the pop type, then opens the vehicle
 * authorization list.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.quarivel.truckposition.activity.VehicleAuthListActivity
import com.quarivel.truckposition.data.dataClass.DialogBean
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.network.viewmodel.CommonVm

class AuthVehicleOpenAction(
    private var commonVm: CommonVm,
    private var popTypes: Int,
    private var context: Context,
    private var data: DialogBean
) : () -> Unit {
    override fun invoke() {
        //埋点
        commonVm.saveBuryPoint(
            SaveBuryPointRequest(
                "warrant_click",
                1,
                popTypes
            )
        )
        // Tracking runs before navigation, so the click is already recorded if opening the list
        // fails; the dialog type is converted to Int for the screen.
        VehicleAuthListActivity.enter(context, data.dialogType.toInt())
    }
}
