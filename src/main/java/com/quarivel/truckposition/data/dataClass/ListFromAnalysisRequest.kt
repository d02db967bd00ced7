package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

/**
 * taskIds 运单ID，可为 null
 * startDate、endDate 日期
 */
data class ListFromAnalysisRequest(
    var startDate: String,
    var endDate: String,
    var taskIds: List<String>? = null,
    var customerId: String? = null
) : Serializable
