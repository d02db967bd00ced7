/*
 * Holds one month's totals of income, expenditure and profit, plus an optional most profitable
 * route.
 */
package com.quarivel.truckposition.data.dataClass

data class MonthlySummaryHomeResponse(
    var hasTask: Boolean,//是否有数据
    var summaryMonth: String,//月份
    var profit: Long,//	总利润
    var expenditure: Long,//	总支出
    var income: Long,//	总收入
    var mostProfitLine: MostProfitLineBean?,
)
