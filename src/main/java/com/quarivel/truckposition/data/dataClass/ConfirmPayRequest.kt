package com.quarivel.truckposition.data.dataClass

/**
 * merchandiseId and payChannel are required; activityTimeId is optional and defaults to null.
 */
data class ConfirmPayRequest(
    var merchandiseId: String,
    var payChannel: Int,
    var activityTimeId: String? = null
)
