/*
 * Callback that asks TruckVm to query violations, passing the stored id as the logId of a
 * QueryViolationsRequest.
 */
package com.quarivel.truckposition.util

import com.quarivel.truckposition.data.dataClass.QueryViolationsRequest
import com.quarivel.truckposition.network.viewmodel.TruckVm

internal class QueryViolationsAction(
    private val truckVm: TruckVm,
    private val id: String
) : () -> Unit {
    override fun invoke() {
        truckVm.queryViolations(
            QueryViolationsRequest(logId = id)
        )
    }
}
