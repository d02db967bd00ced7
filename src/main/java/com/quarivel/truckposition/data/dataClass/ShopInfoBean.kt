package com.quarivel.truckposition.data.dataClass

/**
 * Every field has a default, so the bean can be built with no arguments. totalTickets is a String
 * defaulting to "0", while freeTickets and refuelTickets are Ints defaulting to 0.
 */
data class ShopInfoBean(
    var discountPapersTotal: String? = null, // 可用优惠券数
    var ticketExpireMessage: String? = null, // 月票卡到期提醒文字
    var integralExpireMessage: String? = null, // 积分到期提醒文字
    var freeTickets: Int = 0, // 免费月票
    var hasCouponWillExpire: Boolean = false, // 是否有优惠券快过期了
    var isBuyVip: Boolean = false, // 是否购买过VIP
    var monthlyCardEffective: String? = null, // 月票卡有效期文字
    var pointsTotal: String? = null, // 可用积分数
    var refuelTickets: Int = 0, // 加油月票
    var totalTickets: String = "0", // 全部月票
    var vipDays: Int = 0, // 剩余VIP天数
    var vipEndTime: Long = 0, // VIP到期时间
    var vipType: Int = 0, // VIP类型
    var accountType: Int = 0, // 用户类型
)
