package com.quarivel.truckposition.data.dataClass

//解绑设备请求数据结构
data class UnbindFmRequest(
    var equipmentId: String // 设备Id
)
