/*
 * Groups a coupon's display flag, remaining time, ids and discount text, all required and
 * non-null.
 */
package com.quarivel.truckposition.data.dataClass

data class ExpireCoupon(
    var show: Boolean,
    var remainderTime: Long,
    var merchandiseId: String,
    var couponId: String,
    var discount: String,
)
