/*
 * Response wrapping a nullable, mutable list of FreeTicketBean presents.
 */
package com.quarivel.truckposition.data.dataClass

data class PresentListResponse (
    var presentList: MutableList<FreeTicketBean>?
)
