package com.quarivel.truckposition.data.dataClass

/**
 * @explain 时间bean
 */
data class WatermarkCameraDateBean (
    var dateStr: String, // 日期字符串
    var timeStr: String, // 时间字符串
    var weekStr: String, // 星期字符串
)
