package com.quarivel.truckposition.data.dataClass

/**
 * 获取极速登录手机号请求
 */
data class GetLoginSpeedyPhoneRequest(
    var token: String?
)
