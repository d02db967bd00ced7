/*
 * Login payload: phone, verifyCode, equipmentId, plus smsSecret, which may be null.
 */
package com.quarivel.truckposition.data.dataClass

data class LoginRequest(
    var phone: String,
    var verifyCode: String,
    var smsSecret: String?,
    var equipmentId: String
)
