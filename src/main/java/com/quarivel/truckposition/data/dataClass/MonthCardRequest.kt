/*
 * Carries a plate and purchase count, both required, and is Serializable.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class MonthCardRequest(
    var licensePlate: String,//车牌号
    var purchaseNum: Int//购买时长
) : Serializable
