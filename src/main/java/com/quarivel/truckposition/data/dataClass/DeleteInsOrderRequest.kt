/*
 * Wraps one required non-null orderId string, which has no default and must always be supplied.
 */
package com.quarivel.truckposition.data.dataClass

data class DeleteInsOrderRequest(
    var orderId: String
)
