/*
 * Holds activity home data: nullable participant and prize lists, plus three counts that default
 * to zero.
 */
package com.quarivel.truckposition.data.dataClass

/**
 * The lists have no default, so every construction must pass them, even as null.
 */
data class GoldModalHomeResponse(
    var partakeList: List<PartakePersonShowBO>?,//参与活动名单
    var prizeList: List<PrizeBO>?,//奖品列表
    var residueNumber: Int = 0,//活动剩余时间
    var userIntegral: Int = 0,//个人积分数量
    var activityTimes: Int = 0,//每日活动可以参加的次数
)
