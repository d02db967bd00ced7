/*
 * Carries flash sale order detail; all fields default, the goods list defaulting to null.
 */
package com.quarivel.truckposition.data.dataClass

data class GetFlashSaleOrderDetailResponse(
    var activeStatus: Int = 0,
    var numberOfReservations: Long = 0,
    var iReservation: Boolean = false,
    var flashSaleOrderGoods: MutableList<FlashSaleOrderGoods>? = null
)
