/*
 * Holds one ticket record: creation time, change amount, remarks, consumer type and codes.
 */
package com.quarivel.truckposition.data.dataClass

data class TicketRecordBean(
    var createTime: Long = 0L,
    var remarks: String?,
    var ticketChange: Int = 0,
    var consumerType: Int?,
    var productCode: String ?,
    var serviceCode: String ?,
)
