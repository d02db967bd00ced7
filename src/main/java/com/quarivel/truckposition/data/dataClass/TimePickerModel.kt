/*
 * Holds the start, end and selected date strings for one picker entry in a list.
 */
package com.quarivel.truckposition.data.dataClass

data class TimePickerModel(
    var startDateStr: String,
    var endDateStr: String,
    var selectDateStr: String,
    var type: Int = 0,   //枚举 0 起始 1 截止
    var index: Int = 0   //在列表中的索引
)
