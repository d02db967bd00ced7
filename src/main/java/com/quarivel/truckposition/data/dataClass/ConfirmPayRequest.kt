package com.quarivel.truckposition.data.dataClass

/**
 * merchandiseId is required; the other fields are optional and default to null.
 */
data class ConfirmPayRequest(
    var merchandiseId: String,
    var payChannel: Int? = null,
    var activityTimeId: String? = null,
    var transactionType: Int? = null
)
