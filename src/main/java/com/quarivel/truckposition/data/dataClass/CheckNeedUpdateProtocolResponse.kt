/*
 * Response holding one required Boolean about whether the protocol must be agreed to again.
 */
package com.quarivel.truckposition.data.dataClass

data class CheckNeedUpdateProtocolResponse(
    var hasAgreeAgain: Boolean, // 0需要再次同意 1无需再次同意
)
