/*
 * Holds two nullable strings, status and entData, which must be passed at construction.
 */
package com.quarivel.truckposition.data.dataClass

data class ShareToMiniProgramInfo(
    var status: String?,
    var entData: String?
)
