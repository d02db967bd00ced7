/*
 * Both fields are optional, so an empty instance has null recordIds and hasDeleteAll false.
 */
package com.quarivel.truckposition.data.dataClass

data class DeleteHistoryRecordRequest(
    val recordIds: String? = null,
    var hasDeleteAll: Boolean = false
)
