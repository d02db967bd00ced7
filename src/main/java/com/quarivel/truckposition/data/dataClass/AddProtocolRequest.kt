package com.quarivel.truckposition.data.dataClass

/**
 * 添加协议请求
 */
data class AddProtocolRequest(
    var protocolType: Int,
    var vno: String? = null
)
