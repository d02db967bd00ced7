package com.quarivel.truckposition.data.dataClass

/**
 * Every field but equipmentNumber defaults to null, so callers can send only what applies.
 */
data class AddShareRequest(
    var shareType: Int? = null,
    var equipmentNumber: String,
    var recordId: String? = null,
    var endTime: Long?= null,
    var dateLong: Long? = null,
    var sourceScenarios: Int? = null,
    var carId: String? = null
)
