/*
 * Wraps one required non-null customerId string, which has no default and must always be supplied.
 */
package com.quarivel.truckposition.data.dataClass

data class DeleteCustomerRequest(
    var customerId: String
)
