package com.quarivel.truckposition.data.dataClass

/**
 * @ClassName VehicleAuthInfo
 * @Description 车牌号授权返回类
 */
data class VehicleAuthInfo(
    var status: String?,
    var message: String?,
    var errorMsg: String?,
    var accessToken: String?,
    var vno: String?,
    var ttl: Long
)
