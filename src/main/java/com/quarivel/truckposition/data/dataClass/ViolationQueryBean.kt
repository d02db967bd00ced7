/*
 * Summarises a violation query for one licence plate, with totals and counts kept as strings;
 * being Serializable, it can be written out as a single object.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class ViolationQueryBean(
    var createTime: String?,
    var fineTotal: String?,
    var historyId: String?,
    var resultId: String = "", //id
    var integralTotal: String?,
    var times: String?,
    var vno: String//车牌号码
) : Serializable
