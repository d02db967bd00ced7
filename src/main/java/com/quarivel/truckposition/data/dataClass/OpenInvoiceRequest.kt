/*
 * Gathers order IDs and invoice details; no field has a default, so callers must supply all ten
 * values.
 */
package com.quarivel.truckposition.data.dataClass

data class OpenInvoiceRequest(
    var orderIds: List<String>,
    var clientType: Int,
    var companyName: String,
    var taxNo: String,
    var type: Int,
    var registeredAddr: String,
    var registeredPhoneNumber: String,
    var bankName: String,
    var bankcardNo: String,
    var email: String
)
