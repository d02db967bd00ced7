/*
 * Tomorrow's ticket count plus a subscription flag that defaults to false.
 */
package com.quarivel.truckposition.data.dataClass

data class DailyLoginRemind(
    var tomorrowTicket: Int,
    var hasSubscribeTomorrow: Boolean = false
)
