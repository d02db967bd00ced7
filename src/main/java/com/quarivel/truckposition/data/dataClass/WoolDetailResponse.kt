/*
 * Holds daily participation and limit, start and end times, integral, rule text and treasure-box
 * entries.
 */
package com.quarivel.truckposition.data.dataClass

data class WoolDetailResponse(
    var dailyParticipation: Int = 0,
    var dailyUpperLimit: Int = 0,
    var startTime: String?,
    var endTime: String?,
    var integral: String?,
    var activityRule: String?,
    var activityWoolTreasureBoxs: List<ActivityWoolTreasureBoxBean>?,
)
