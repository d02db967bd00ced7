/*
 * Pairs an Int resId with a name; equality and hashCode use both.
 */
package com.quarivel.truckposition.data.dataClass

data class ServiceEnterModel(
    var resId: Int,
    var name: String,
)
