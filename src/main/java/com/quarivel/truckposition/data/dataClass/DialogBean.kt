/*
 * Holds one dialog's data: a flag, whether it has shown, optional coupon, free ticket, goods and
 * expired-licence vehicle lists, plus message texts, type and ticket count.
 */
package com.quarivel.truckposition.data.dataClass

/**
 * No property has a default, so callers must pass all twelve.
 */
data class DialogBean(
    var dialogFlag: String,
    var hasShow: Boolean,
    var couponData: MutableList<CouponBean>?,
    var itemsList: MutableList<FreeTicketBean>?,
    var authExpiredVnos: MutableList<String>?,      // 提示车辆证照过期弹窗信息
    var goodsInfoList: MutableList<ProductBean>?,
    var messageComment: String,                     // 弹窗提示
    var dialogType: String,                         // 弹窗状态
    var dailyLoginDetailResponse: DailyLoginDetail?,
    var noticeMessage: String?,                     // 弹窗提示
    var zyPreUserId: String?,                       // 新人id
    var ticketAmount: Int?,                         // 券数量

)
