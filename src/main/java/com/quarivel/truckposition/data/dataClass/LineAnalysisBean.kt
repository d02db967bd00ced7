package com.quarivel.truckposition.data.dataClass

/**
 * 线路分析
 */
data class LineAnalysisBean(
    var originCity: String,
    var originRegion: String,
    var destinationCity: String,
    var destinationRegion: String,
    var taskAmount: Int,
    var averageProfit: Long,
    var taskIds: List<String>
)
