/*
 * Holds per-category income records, an empty list by default, alongside a separate total amount.
 */
package com.quarivel.truckposition.data.dataClass

import java.util.ArrayList

data class IncomeAnalysisResponse(
    var records: List<IncomeAnalysisBean> = ArrayList(),
    var totalAmount: Long
)
