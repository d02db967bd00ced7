/*
 * Pairs a list of GoodsBean items with validDays, which is kept as a String.
 */
package com.quarivel.truckposition.data.dataClass

data class OneFromThreeResponse(
    var oneFromThree: List<GoodsBean>,
    var validDays: String
)
