/*
 * Mutable data holder; omitted constructor arguments default to false, null or zero.
 */
package com.quarivel.truckposition.data.dataClass

data class TakeAdRewardModel(
    var cornerShow: Boolean = false,
    var imageUrl: String? = null,
    var remainTimes: Int = 0,
    var rewardPoints: Int = 0
)
