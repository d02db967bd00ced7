/*
 * Holds two mutable, non-null Int fields, amount and type, with no defaults.
 */
package com.quarivel.truckposition.data.dataClass

data class ShareSuccessResponse(
    var amount: Int,
    var type: Int,
)
