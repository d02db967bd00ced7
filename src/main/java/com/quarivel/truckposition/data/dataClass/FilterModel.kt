/*
 * Pairs a filter label and type with a count and two color resource IDs. The count defaults to
 * zero and the colors default to app color resources.
 */
package com.quarivel.truckposition.data.dataClass

import com.quarivel.truckposition.R

data class FilterModel(
    var content:String,
    var type:Int,
    var selectColorId:Int = R.color.color_5277FD,
    var unSelectColorId:Int = R.color.color_656565,
    var num :Int=0
)
