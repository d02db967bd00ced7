package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

/**
 * Implements Serializable, so every non-null property type, including MonthCardRequest and
 * FmAddress, must also be Serializable. purchaseNum defaults to 1, not 0.
 */
data class CreateOrderBean(var merchandiseId: String? = null,
                           var purchaseNum: Int = 1,
                           var isBack: Boolean = false,
                           var monthCardRequestList: MutableList<MonthCardRequest>? = null,
                           var activityTimeId: String? = null,
                           var couponId: String? = null,        //优惠券
                           var fmAddress: FmAddress? = null,//预约地址
                           var visitWay: String? = null,//预约方式1上门 2自取
                           var goodsId: String? = null,
                           var fromType: String? = null,
                           var source: String? = null,
                           var pageFrom: String? = null,
) : Serializable
