/*
 * Groups three nullable, mutable strings (status, message and result) into one value.
 */
package com.quarivel.truckposition.data.dataClass

data class AgreementCallback(
    var status: String?,
    var message: String?,
    var result: String?
)
