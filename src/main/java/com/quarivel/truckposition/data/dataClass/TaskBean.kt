/*
 * Holds one task record as a mutable data class, so equality and copy cover all thirteen
 * constructor fields.
 */
package com.quarivel.truckposition.data.dataClass

/**
 * Every field has a default, so it can be built with no arguments; type starts at 2, not 0.
 */
data class TaskBean(
    var areaName: String? = null,
    var areaTitle: String? = null,
    var createTime: String? = null,
    var deadline: String? = null,
    var id: String = "",
    var planTime: String? = null,
    var planTimeHours: String? = null,
    var state: Int = 0,
    var type: Int = 2,
    var vno: String? = null,
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var isRead: Boolean = false,
) : BaseViewTypeBean()
