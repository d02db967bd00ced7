/*
 * Login payload with only equipmentId and a token that may be null.
 */
package com.quarivel.truckposition.data.dataClass

data class LoginSpeedyRequest(
    var token: String?,
    var equipmentId: String
)
