/*
 * Mutable data holder pairing an Int resId with non-null name and msg strings.
 */
package com.quarivel.truckposition.data.dataClass

data class SuperBottomBean(var resId: Int, var name: String, var msg: String)
