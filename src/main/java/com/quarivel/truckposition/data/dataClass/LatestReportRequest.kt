/*
 * Holds the fields of a latest-report request; every field is optional, and afterRecharge defaults
 * to false.
 */
package com.quarivel.truckposition.data.dataClass

data class LatestReportRequest(
    var vin: String? = null,
    var reportType: Int? = null,
    var afterRecharge: Boolean = false,
    var reportId: String? = null,
    var id: String? = null,
    var plate: String? = null,
    var unitType: Int? = null,
)
