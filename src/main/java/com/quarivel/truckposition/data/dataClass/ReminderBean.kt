/*
 * Holds one reminder: nullable area, time and id texts, with state, type, vno and coordinates
 * defaulting to zero or null.
 */
package com.quarivel.truckposition.data.dataClass

data class ReminderBean(
    var areaName: String?,
    var areaTitle: String?,
    var createTime: String?,
    var deadline: String?,
    var id: String?,
    var planTime: String?,
    var planTimeDays: String?,
    var state: Int = 0,
    var type: Int = 0,
    var vno: String? = null,
    var lat: Double = 0.0,
    var lon: Double = 0.0,
)
