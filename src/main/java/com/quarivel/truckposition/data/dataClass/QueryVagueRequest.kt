package com.quarivel.truckposition.data.dataClass

/**
 * 车牌模糊搜索请求
 */
data class QueryVagueRequest(
    var vno: String,
    var color: Int = 2 // 车牌颜色代码，默认为2
)
