/*
 * Groups a nullable Task list with a participant count and an identity flag defaulting to false.
 */
package com.quarivel.truckposition.data.dataClass

data class IntegralTaskResponse(
    var numberOfParticipants: String?,
    var hasChosenIdentity: Boolean = false,
    var taskList: List<Task>?
)
