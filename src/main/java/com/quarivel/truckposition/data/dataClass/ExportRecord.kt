package com.quarivel.truckposition.data.dataClass

/**
 *@description: 导出记录
 */

data class ExportRecord(
    var email: String?,
    var exportTime: String?,
    var recordId: String?,
    var tickets: Int?
)
