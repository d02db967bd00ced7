/*
 * Wraps one required non-null addressId string, which has no default and must always be supplied.
 */
package com.quarivel.truckposition.data.dataClass

data class DeleteAddressRequest(
    var addressId: String
)
