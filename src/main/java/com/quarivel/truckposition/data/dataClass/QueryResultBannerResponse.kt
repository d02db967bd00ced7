/*
 * Carries banner data: bannerType is a required Int, and every other field, including the nested
 * SubscribeLoginTask, may be null.
 */
package com.quarivel.truckposition.data.dataClass

data class QueryResultBannerResponse(
    var bannerType: Int,
    var couponId: String?,
    var endTimestamp: Long?,
    var goodsId: String?,
    var presentTicket: Int?,
    var variables: Int?,
    var vno: String?,
    var subscribeLoginVO: SubscribeLoginTask?
)
