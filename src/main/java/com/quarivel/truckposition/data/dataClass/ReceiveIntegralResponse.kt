/*
 * Holds two integer point totals, both defaulting to zero when absent.
 */
package com.quarivel.truckposition.data.dataClass

data class ReceiveIntegralResponse(
    // 实时积分
    var integral: Int = 0,
    // vip积分
    var vipIntegral: Int = 0
)
