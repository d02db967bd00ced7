/*
 * Tab data: type, name, Int values selectImg and normalImg, and iShow flag.
 */
package com.quarivel.truckposition.data.dataClass

data class MainTab(
    var type: String,
    var name: String,
    var selectImg: Int,
    var normalImg: Int,
    var iShow: Boolean
)
