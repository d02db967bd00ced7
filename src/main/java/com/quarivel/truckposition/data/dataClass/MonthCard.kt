/*
 * Holds a license plate with a purchase count that defaults to one.
 */
package com.quarivel.truckposition.data.dataClass

data class MonthCard(
    var licensePlate: String,//车牌号
    var purchaseNum: Int = 1,//购买时长
)
