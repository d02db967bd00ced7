/*
 * Holds goods ids with origin and ticket prices as strings for three tiers: easy, easy-to-full and
 * full.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

/**
 * Each field defaults to an empty string.
 */
data class DrlConfigureBean(
   var easyGoodsId: String = "",
   var easyOriginPrice: String = "",
   var easyTicketPrice: String = "",
   var easyToFullGoodsId: String = "",
   var easyToFullOriginPrice: String = "",
   var easyToFullTicketPrice: String = "",
   var fullGoodsId: String = "",
   var fullOriginPrice: String = "",
   var fullTicketPrice: String = "",
):Serializable
