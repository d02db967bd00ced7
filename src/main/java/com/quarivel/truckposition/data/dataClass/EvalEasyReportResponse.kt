/*
 * Holds a report's detail entries as one Serializable response, so every list element must
 * serialize too.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class EvalEasyReportResponse(
    var reportDetail: List<ReportDetailBean>
) : Serializable
