/*
 * Groups two required strings with two integers; none has a default.
 */
package com.quarivel.truckposition.data.dataClass

data class TaskGuideBean(
    var title: String,
    var des: String,
    var iv: Int,
    var bg: Int,
)
