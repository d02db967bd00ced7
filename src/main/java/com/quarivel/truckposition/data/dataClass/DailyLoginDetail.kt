/*
 * Serializable daily-login summary holding ticket counts, per-day entries and tomorrow's
 * subscription flag.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class DailyLoginDetail(
    var completedQueryStatus: Int,
    var firstQueryReward: Int,
    var welfareCenterTicket: Int,
    var detailList: List<DailyLoginDetailModel>,
    var hasSubscribeTomorrow: Boolean = false,
    var tomorrowTicket: Int
) : Serializable
