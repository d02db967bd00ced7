/*
 * Holds one mutable consumerId string, which is non-null and has no default.
 */
package com.quarivel.truckposition.data.dataClass

data class ShareSuccessRequest(
    var consumerId: String,
)
