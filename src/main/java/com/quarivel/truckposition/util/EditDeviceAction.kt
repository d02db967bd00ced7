/*
 * Saves a device's edited name and remarks. It takes the equipment id from the FmBean bound at
 * construction and the two texts from the caller.
 */
package com.quarivel.truckposition.util

import com.quarivel.truckposition.data.dataClass.EditFmRequest
import com.quarivel.truckposition.data.dataClass.FmBean
import com.quarivel.truckposition.network.viewmodel.TruckVm

class EditDeviceAction(
    private var truckVm: TruckVm,
    private var fmBean: FmBean
) : (String, String) -> Unit {
    override fun invoke(equipmentName: String, remarks: String) {
        truckVm.editFm(EditFmRequest(fmBean.equipmentId, equipmentName, remarks))
    }
}
