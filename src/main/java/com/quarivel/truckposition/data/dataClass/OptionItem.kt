/*
 * Holds one option's id and name; optionType is -1 unless it is given.
 */
package com.quarivel.truckposition.data.dataClass

data class OptionItem(
    var optionId: String,
    var optionName: String,
    var optionType: Int = -1
)
