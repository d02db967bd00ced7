/*
 * Only dialogFlag must be given; both ID lists default to null and can be left out.
 */
package com.quarivel.truckposition.data.dataClass

data class SaveDialogRecordRequest(
    var dialogFlag:String,
    var authExpiredVnos:List<String>?=null,
    var rosterIds:List<String>?=null
)
