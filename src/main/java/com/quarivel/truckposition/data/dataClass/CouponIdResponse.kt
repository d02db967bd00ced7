/*
 * Wraps one non-null coupon id string, which has no default.
 */
package com.quarivel.truckposition.data.dataClass

data class CouponIdResponse(var couponId: String)
