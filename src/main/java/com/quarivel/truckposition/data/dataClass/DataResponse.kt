package com.quarivel.truckposition.data.dataClass

import com.quarivel.truckposition.util.HttpConstants

/**
 * Generic response wrapper. Every field has a default, so an empty instance holds code
 * HttpConstants.Status.THROWABLE (1002), with data, message, timestamp and e all null.
 */
data class DataResponse<T>(
    var code: Int = HttpConstants.Status.THROWABLE,
    val data: T? = null,
    var message: String? = null,
    var timestamp: String? = null,
    var e: Throwable? = null
) {
    val dates: String? = null
    val locationDates: String? = null
}
