/*
 * Pairs a required integer resultType with an optional desc text; both can be reassigned.
 */
package com.quarivel.truckposition.data.dataClass

data class AgreementResult(
    var resultType: Int,
    var desc: String?
)
