/*
 * Wraps one required, non-null customer name; data class equality compares only that name.
 */
package com.quarivel.truckposition.data.dataClass

data class AddCustomerRequest(
    var customerName: String
)
