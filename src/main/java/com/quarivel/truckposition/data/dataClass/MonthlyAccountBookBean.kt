/*
 * Groups AccountBookBean records under one yearMonth; starts empty, not hidden.
 */
package com.quarivel.truckposition.data.dataClass

data class MonthlyAccountBookBean(
    var yearMonth: String,
    var records: MutableList<AccountBookBean> = mutableListOf(),
    var isHide: Boolean = false
)
