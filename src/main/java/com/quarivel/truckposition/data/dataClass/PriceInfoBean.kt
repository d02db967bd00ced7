/*
 * Holds four prices as strings, each defaulting to "0", in a Serializable object.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class PriceInfoBean(
    var currentPrice: String = "0",
    var originalPrice: String = "0",
    var priceWithCoupon: String = "0",
    var vipPrice: String = "0"
):Serializable
