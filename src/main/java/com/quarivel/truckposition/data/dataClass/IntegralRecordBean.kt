/*
 * Holds one record entry with nullable text; createTime, pointType and value default to 0.
 */
package com.quarivel.truckposition.data.dataClass

data class IntegralRecordBean(
    var operateName: String?,
    var content: String?,
    var createTime: Long = 0,
    var pointType: Int = 0,
    var remarks: String?,
    var value: Int = 0
)
