/*
 * Wraps one required non-null taskId string, which has no default and must always be supplied.
 */
package com.quarivel.truckposition.data.dataClass

data class DeleteFreightTaskRequest(
    var taskId: String
)
