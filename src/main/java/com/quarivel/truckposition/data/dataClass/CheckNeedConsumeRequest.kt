package com.quarivel.truckposition.data.dataClass

/**
 * consumeType defaults to 0, single vehicle monthly; codes 0 to 4 are listed inline.
 */
data class CheckNeedConsumeRequest(
    var vno: String,
    var consumeType: Int = 0 // 收费类型 0-单车每月 1-批量导出 2-单车每月时间段 3-单独导出30天 4-单独导出90天
)
