/*
 * Carries product id, timestamp and an optional vno that defaults to null.
 */
package com.quarivel.truckposition.data.dataClass

data class WxPayRequest(
     var productId: String?,
     var timestamp: Long?,
      var vno: String? = null,
)
