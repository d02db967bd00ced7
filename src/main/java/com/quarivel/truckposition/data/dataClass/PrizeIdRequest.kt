/*
 * Wraps a single mutable boolean flag, with no default value.
 */
package com.quarivel.truckposition.data.dataClass

data class PrizeIdRequest(
    var flag: Boolean
)
