/*
 * Holds two maps from integer keys to strings, xmPointMap and stopCarPointMap.
 */
package com.quarivel.truckposition.data.dataClass

data class CarPointBean(
    var xmPointMap: Map<Int, String>,
    var stopCarPointMap: Map<Int, String>
)
