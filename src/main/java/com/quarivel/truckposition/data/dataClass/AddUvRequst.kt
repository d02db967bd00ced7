/*
 * Uses type 10043 and value 1 unless the caller passes other values.
 */
package com.quarivel.truckposition.data.dataClass

data class AddUvRequst(
    var type: Int = 10043,
    var value: Int = 1
)
