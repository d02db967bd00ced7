package com.quarivel.truckposition.data.dataClass

/**
 * 位置共享时间选择
 */
data class LocationShareDateModel(
    var dateLong: Long,     //时间戳
    var dateStr: String     //时间String
)
