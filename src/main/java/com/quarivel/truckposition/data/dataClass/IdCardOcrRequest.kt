/*
 * Holds one non-null fileId, the only value this request type carries.
 */
package com.quarivel.truckposition.data.dataClass

data class IdCardOcrRequest(
    var fileId: String
)
