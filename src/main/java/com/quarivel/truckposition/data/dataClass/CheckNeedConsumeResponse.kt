/*
 * Response of two required Boolean flags with no defaults that decide the consume prompt.
 */
package com.quarivel.truckposition.data.dataClass

data class CheckNeedConsumeResponse(
    var needConsume: Boolean, // 是否需要消耗流量/点数
    var monthCardConsumeTip: Boolean, // 是否为月卡用户的消耗提示，如果为true，点确定后无弹窗提示，直接拿到当月轨迹
)
