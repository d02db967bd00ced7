/*
 * Holds one treasure box record with numeric amount, status and type codes, and nullable text
 * fields; every property is mutable.
 */
package com.quarivel.truckposition.data.dataClass

/**
 * describe, treasureBoxId, treasureBoxRecordId and typeRemark have no defaults and must be passed;
 * only treasureBoxRecordId rejects null.
 */
data class ActivityWoolTreasureBoxBean(
    var amount: Int = 0,
    var describe: String?,
    var status: Int = 0,
    var theFirstFewTimes: Int = 0,
    var treasureBoxId: String?,
    var treasureBoxRecordId: String,
    var type: Int = 0,
    var typeRemark: String?
)
