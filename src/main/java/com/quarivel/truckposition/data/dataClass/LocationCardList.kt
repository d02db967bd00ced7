package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

/**
 * The total is kept as a String, so sums need parsing; the list is shared, not copied.
 */
data class LocationCardList(
    var list: List<LocationCardBean>,
    var totalAmount: String,
    var cardType: Int
) : Serializable
