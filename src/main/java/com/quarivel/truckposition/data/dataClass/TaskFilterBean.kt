/*
 * A selectable entry where only name is required; isSelected starts false.
 */
package com.quarivel.truckposition.data.dataClass

data class TaskFilterBean(
    var name: String,
    var id: String = "",
    var isSelected: Boolean = false,
)
