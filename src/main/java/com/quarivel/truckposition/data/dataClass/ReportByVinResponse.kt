/*
 * Carries one report lookup result for a vin; every field is required and non-null, including the
 * nested DrlConfigureBean.
 */
package com.quarivel.truckposition.data.dataClass

data class  ReportByVinResponse (
     var reportId: String,
     var reportType: Int,
     var reportDateMonth: String,
     var hasNoEnoughTicket: Boolean,
     var hasNoEnoughTicketEasy: Boolean,
     var vin: String,
     var queryTime: String,
     var vno: String,
     var showShareActivity: Boolean,
     var drlConfigureResponse: DrlConfigureBean
)
