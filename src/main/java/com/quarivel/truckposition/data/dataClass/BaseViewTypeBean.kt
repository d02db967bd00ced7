/*
 * Open base class that other classes can extend to inherit a view type, defaulting to 0, and a
 * bottom message, defaulting to empty.
 */
package com.quarivel.truckposition.data.dataClass

open class BaseViewTypeBean(
    var viewType:Int = 0,
    var bottomMsg:String="",
)
