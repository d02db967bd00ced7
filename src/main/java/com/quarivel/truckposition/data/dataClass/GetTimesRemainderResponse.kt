package com.quarivel.truckposition.data.dataClass

/**
 * Holds only a yes/no flag for today's first promotion, not a remaining count.
 */
data class GetTimesRemainderResponse(
    var hasTimesToday: Boolean//hasTimesToday(布尔):是否拥有每日首次宣传次数 true 拥有次次数 false 没有此次数
)
