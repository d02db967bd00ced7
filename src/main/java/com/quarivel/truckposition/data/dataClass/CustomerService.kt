/*
 * Holds an Int id with text content, compared by value.
 */
package com.quarivel.truckposition.data.dataClass

data class CustomerService(
    var id: Int,
    var content: String
)
