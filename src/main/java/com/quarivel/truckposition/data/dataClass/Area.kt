/*
 * Holds four required, mutable strings: deep, id, name and pid.
 */
package com.quarivel.truckposition.data.dataClass

data class Area(
    var deep: String,
    var id: String,
    var name: String,
    var pid: String
)
