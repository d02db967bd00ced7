/*
 * One day's login entry: day number, today flag, record id, reward status and tickets.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class DailyLoginDetailModel(
    var days: Int,
    var isToday: Boolean,
    var recordId: String,
    var rewardStatus: Int,
    var rewardTicket: Int
) : Serializable
