/*
 * Pairs an id string with an email string; neither may be null.
 */
package com.quarivel.truckposition.data.dataClass

data class SendInvoiceRequest(
    var id: String,
    var email: String,
)
