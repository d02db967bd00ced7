package com.quarivel.truckposition.data.dataClass

/**
 * 查询历史定位请求
 */
data class QueryHisPositioningRequest(
    var vno: String,
    var qryTime: String
)
