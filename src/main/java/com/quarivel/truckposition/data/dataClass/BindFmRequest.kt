/*
 * Wraps a single non-null equipment number with no default, so every instance must be given one.
 */
package com.quarivel.truckposition.data.dataClass

data class BindFmRequest(
    var equipmentNumber:String
)
