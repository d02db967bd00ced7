package com.quarivel.truckposition.data.dataClass

/**
 * 密码登录
 */
data class PwdLoginRequest(var phone: String, var password: String, var equipmentId: String)
