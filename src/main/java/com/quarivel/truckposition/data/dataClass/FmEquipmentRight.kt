/*
 * Pairs a title with a url, and both are nullable and default to null.
 */
package com.quarivel.truckposition.data.dataClass

data class FmEquipmentRight(
    var title:String ?=null,
    var url:String ?=null
)
