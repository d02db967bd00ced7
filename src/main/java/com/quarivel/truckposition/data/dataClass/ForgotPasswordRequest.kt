package com.quarivel.truckposition.data.dataClass

/**
 * Only smsSecret may be null; phone, verifyCode and password must always be supplied to construct
 * a request.
 */
data class ForgotPasswordRequest(var phone: String, var verifyCode: String, var password: String, var smsSecret: String?)
