/*
 * Groups two mutable strings, exchangeSession and sessionStartTime, with an Int status.
 */
package com.quarivel.truckposition.data.dataClass

data class SessionBean(
    var exchangeSession: String,
    var sessionStartTime: String,
    var status: Int
)
