package com.quarivel.truckposition.data.dataClass

/**
 * 查询历史轨迹请求
 */
data class QueryHisTrackRequest(
    var vno: String,
    var startTime: String,
    var endTime: String,
    var accessToken: String? = null,
    var color: Int? = null,
    var zjAccessToken: String? = null,
    var reqSource: Int? = null
)
