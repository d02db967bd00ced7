package com.quarivel.truckposition.data.dataClass

/**
 * password must always be supplied; the phone and code go as phone/verifyCode or tel/smsCode.
 */
data class ForgotPasswordRequest(var phone: String? = null, var verifyCode: String? = null, var password: String, var smsSecret: String?, var tel: String? = null, var smsCode: String? = null)
