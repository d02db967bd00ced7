/*
 * Wraps a non-null list of Area held in the field child.
 */
package com.quarivel.truckposition.data.dataClass

data class CityCodeBean(
    var child: List<Area>
)
