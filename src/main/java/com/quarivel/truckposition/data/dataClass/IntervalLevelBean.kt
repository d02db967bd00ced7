/*
 * Holds one level entry with nullable text and an isSelect flag that defaults to false.
 */
package com.quarivel.truckposition.data.dataClass

data class IntervalLevelBean(
    var intervalLevelId: String?,
    var remarks: String?,
    var isSelect: Boolean = false
)
