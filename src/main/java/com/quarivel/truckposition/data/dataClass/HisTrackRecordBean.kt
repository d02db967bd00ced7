/*
 * Holds one history track record whose fields, including vno, btm and etm, are all non-null
 * strings.
 */
package com.quarivel.truckposition.data.dataClass

data class HisTrackRecordBean (
    var id: String,
    var vno: String,
    var btm: String,
    var etm: String,
    var queryTime: String,
    var recordId: String
)
