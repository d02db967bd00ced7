/*
 * Holds a customer's id, name, task count and Long average profit.
 */
package com.quarivel.truckposition.data.dataClass

data class CustomerAnalysisBean(
    var customerId: String,
    var customerName: String,
    var taskAmount: Int,
    var averageProfit: Long
)
