/*
 * Carries two optional Long values; both default to null, so a no-argument instance is valid.
 */
package com.quarivel.truckposition.data.dataClass

data class SaveAppUserConcealProtocolRequest(
    var agreeTime:Long? = null,
    var agreeDate:Long? = null
)
