/*
 * Wraps a single recordId, the same String field that DailyLoginDetailModel carries.
 */
package com.quarivel.truckposition.data.dataClass

data class DailyLoginTakeRewardRequest(
    var recordId: String
)
