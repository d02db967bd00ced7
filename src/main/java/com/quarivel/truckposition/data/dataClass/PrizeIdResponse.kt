/*
 * Wraps one prize id string; unlike PrizeBO, it isn't Serializable.
 */
package com.quarivel.truckposition.data.dataClass

data class PrizeIdResponse(
    var prizeId: String // 奖品ID
)
