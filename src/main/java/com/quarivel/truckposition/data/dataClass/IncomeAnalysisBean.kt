/*
 * One income category's amount, its category names and task IDs; serializable via
 * java.io.Serializable.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class IncomeAnalysisBean(
    var amount: Long,
    var categoryNameList: List<String>,
    var categoryName: String,
    var taskIds: List<String>
) : Serializable
