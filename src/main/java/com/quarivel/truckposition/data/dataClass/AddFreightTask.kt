/*
 * Holds a single required Boolean, firstAddTask, with no default value.
 */
package com.quarivel.truckposition.data.dataClass

data class AddFreightTask(
    var firstAddTask: Boolean
)
