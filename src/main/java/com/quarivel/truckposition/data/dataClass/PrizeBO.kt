/*
 * Describes a prize by id, name and ticket cost, all required.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class PrizeBO(
    var prizeId: String, // 奖品id
    var prizeName: String, // 礼品名称
    var ticket: Int // 需要的积分
): Serializable
