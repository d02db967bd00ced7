package com.quarivel.truckposition.data.dataClass

//设备唯一标识数据结构
data class UniqueIdModel (
    var deviceNum: String, // 设备号
    var mac: String, // mac
    var equipmentId: String // 控制器唯一id
)
