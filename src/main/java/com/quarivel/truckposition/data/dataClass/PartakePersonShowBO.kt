/*
 * Serializable display data for one participant; every field may be null.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class PartakePersonShowBO(
    var headUrl: String?, //头像
    var ticket: Int?, //票数
    var prizeName: String?, //中奖奖品
    var phone: String? //手机号码
) : Serializable
