/*
 * Pairs a nullable competionProducts string with a nullable Boolean flag that defaults to false.
 */
package com.quarivel.truckposition.data.dataClass

data class CompetionProductBean(
    var competionProducts: String? = null,
    var competionProductCollect: Boolean? = false
)
