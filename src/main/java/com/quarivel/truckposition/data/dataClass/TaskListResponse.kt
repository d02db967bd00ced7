/*
 * Carries a list of any element type T with counters; list may be null.
 */
package com.quarivel.truckposition.data.dataClass

data class TaskListResponse<T>(
    var reminders: Int,
    var total: Int,
    var unReads: Int,
    var stationLetterJumpUrl: String,
    val list: List<T>?,
) {

}
