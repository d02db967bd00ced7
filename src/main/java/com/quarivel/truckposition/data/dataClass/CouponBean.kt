/*
 * Holds one coupon's data in a mutable data class, so equals, hashCode, toString and copy cover
 * every constructor property. It extends BaseViewTypeBean, and every property has a default, so it
 * can be built with no arguments.
 */
package com.quarivel.truckposition.data.dataClass

/**
 * Times are Long values that default to 0. ruleId is the only nullable number, so a missing rule
 * stays null rather than becoming 0.
 */
data class CouponBean(var beginTime: Long = 0,
                      var couponCode: String? = null,
                      var couponId: String? = null,
                      var couponName: String? = null,
                      var couponType: String? = null,
                      var distributionType: String? = null,
                      var effectiveDuration: Int = 0,
                      var endTime: Long = 0,
                      var hasWillInvalid: Boolean = false,
                      var limitValue: Int = 0,
                      var merchandiseType: Int = 0,
                      var productCode: String? = null,
                      var remarks: String? = null,
                      var ruleId: Long? = null,
                      var ruleType: Int = 0,
                      var state: Int = 0,
                      var variables: String = "0",//优惠券使用规则的参数(如:权益值为0.8,表示8折;如权益值为100,表示抵扣100元)
                      var isShow: Boolean = false,
                      //如果有效期作为时间使用这个字段存储
                      var usevaridEndTime: String? = null,
                      var conversionDiscount: String? = null,
                      var goodsId: String? = null  //商品Id
) : BaseViewTypeBean()
