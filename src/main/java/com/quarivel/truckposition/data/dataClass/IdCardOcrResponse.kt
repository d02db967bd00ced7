/*
 * Five non-null Strings: a result code, message, name, number and recordId.
 */
package com.quarivel.truckposition.data.dataClass

data class IdCardOcrResponse(
    var aliResultCode: String,
    var message: String,
    var name: String,
    var number: String,
    var recordId: String
)
