package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

/**
 * The total is kept as a String, so sums need parsing; the list is mutable and shared.
 */
data class LocationCardList(
    var list: MutableList<LocationCardBean>,
    var totalAmount: String,
    var cardType: Int
) : Serializable
