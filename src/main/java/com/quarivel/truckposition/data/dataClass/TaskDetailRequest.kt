/*
 * Pairs a task id with a type; neither has a default.
 */
package com.quarivel.truckposition.data.dataClass

data class TaskDetailRequest(
    var id: String,
    var type: Int,
) {
}
