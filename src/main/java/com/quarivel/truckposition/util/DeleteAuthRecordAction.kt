/*
 * Deletes a vehicle authorization record by passing its id and delete type straight to the truck
 * view model.
 */
package com.quarivel.truckposition.util

import com.quarivel.truckposition.network.viewmodel.TruckVm

/**
 * 删除车辆授权记录
 */
class DeleteAuthRecordAction(
    private var truckVm: TruckVm,
    private var recordId: String,
    private var delType: String
) : () -> Unit {
    override fun invoke() {
        //删除授权记录
        truckVm.delAuthVehicles(recordId, delType)
    }
}
