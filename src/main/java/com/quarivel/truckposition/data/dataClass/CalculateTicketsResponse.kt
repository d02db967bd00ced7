/*
 * Response wrapping a single required integer, consumeTicket, returned by the ticket calculation.
 */
package com.quarivel.truckposition.data.dataClass

data class CalculateTicketsResponse(
    var consumeTicket: Int
)
