package com.quarivel.truckposition.data.dataClass

/**
 * recordId and endTime default to null, so callers can send only shareType and equipmentNumber.
 */
data class AddShareRequest(
    var shareType: Int,
    var equipmentNumber: String,
    var recordId: String? = null,
    var endTime: Long?= null
)
