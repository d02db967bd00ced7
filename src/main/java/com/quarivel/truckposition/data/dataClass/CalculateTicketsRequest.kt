/*
 * Request for a batch export: a list of entries, an optional email, and a track type that defaults
 * to 1.
 */
package com.quarivel.truckposition.data.dataClass

data class CalculateTicketsRequest(
    var queryRequestList: List<BatchExportVnoBean>,
    var email: String ? = null,
    var hisTrackType: Int = 1 // 0精简轨迹 1正常轨迹 ，默认正常轨迹
)
