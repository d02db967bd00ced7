/*
 * Callback that asks TruckVm to add a share for a track playback, using the response's equipment
 * number and its record id as the car id.
 */
package com.quarivel.truckposition.util

import com.quarivel.truckposition.data.dataClass.AddShareRequest
import com.quarivel.truckposition.data.dataClass.TrackPlaybackResponse
import com.quarivel.truckposition.network.viewmodel.TruckVm

internal class ShareDeviceTrackAction(
    private val truckVm: TruckVm,
    private val trackPlaybackResponse: TrackPlaybackResponse
) : () -> Unit {
    override fun invoke() {
        // sourceScenarios is always 6 for shares made through this action.
        truckVm.addShare(
            AddShareRequest(
                sourceScenarios = 6,
                equipmentNumber = trackPlaybackResponse.equipmentNumber,
                carId = trackPlaybackResponse.recordId
            )
        )
    }
}
