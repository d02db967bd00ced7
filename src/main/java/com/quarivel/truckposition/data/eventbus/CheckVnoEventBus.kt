/*
 * Data class with one mutable Boolean flag, isCheck, defaulting to false.
 */
package com.quarivel.truckposition.data.eventbus

data class CheckVnoEventBus(
    var isCheck: Boolean = false
)
