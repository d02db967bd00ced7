/*
 * Callback that takes text content and sends it, together with the stored id and type, through
 * TruckVm.sendHisTackRecord.
 */
package com.quarivel.truckposition.util

import com.quarivel.truckposition.network.viewmodel.TruckVm

internal class SendEmailAction(
    private val truckVm: TruckVm,
    private val id: String,
    private val type: Int
) : (String) -> Unit {
    override fun invoke(content: String) {
        truckVm.sendHisTackRecord(id, content, type)
    }
}
