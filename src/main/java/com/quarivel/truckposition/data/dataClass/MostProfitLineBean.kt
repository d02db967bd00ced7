package com.quarivel.truckposition.data.dataClass

/**
 * originCity and destinationCity may be null, so route text needs a fallback.
 */
data class MostProfitLineBean(
    var profit: Long,//		最赚钱线路利润
    var averageProfit: Long,//		平均利润
    var originCity: String?,//		起点
    var destinationCity: String?,//		终点
    var times: Int//		运输次数
)
