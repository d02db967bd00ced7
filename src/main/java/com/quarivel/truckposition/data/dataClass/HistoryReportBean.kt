package com.quarivel.truckposition.data.dataClass

/**
 * 车辆历史报告记录数据类
 */
data class HistoryReportBean(
    var reportId: String,
    var reportType: Int,
    var reportDateMonth: String,
    var queryTime: String,
    var vin: String,
    var vno: String
)
