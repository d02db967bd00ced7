/*
 * Holds the task type id for a task request, defaulting to 0.
 */
package com.quarivel.truckposition.data.dataClass

data class DoTaskRequest(
    var taskTypeId: Int = 0,
)
