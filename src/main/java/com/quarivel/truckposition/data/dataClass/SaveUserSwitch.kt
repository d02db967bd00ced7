/*
 * Push switch state, with pushType defaulting to zero.
 */
package com.quarivel.truckposition.data.dataClass

data class SaveUserSwitch(
    var pushSwitch: Boolean,
    var pushType: Int = 0
)
