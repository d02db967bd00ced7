/*
 * Response carrying the ID of the saved camera record.
 */
package com.quarivel.truckposition.data.dataClass

data class SaveWaterCameraRecordResponse(
    var recordId: String
)
