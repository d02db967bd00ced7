/*
 * Wraps a page of generic items, empty by default, with an Int total and three Long figures.
 */
package com.quarivel.truckposition.data.dataClass

data class AnalysisResponse<T>(
    var pageResponse: List<T> = mutableListOf(),
    var total: Int,
    var expenditure: Long,
    var income: Long,
    var profit: Long
)
