/*
 * consumeTicket is a string and defaults to "0" when no value is passed.
 */
package com.quarivel.truckposition.data.dataClass

data class ShareLocationCheckConsumeResponse(
    var consumeTicket: String = "0",
)
