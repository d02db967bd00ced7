/*
 * Pairs a month identifier string with a month name, both required.
 */
package com.quarivel.truckposition.data.dataClass

data class MonthModel(
    var monthId: String,
    var monthName: String,
)
