/*
 * Carries one required, non-null record id naming which treasure box to receive.
 */
package com.quarivel.truckposition.data.dataClass

data class ReceiveTreasureBoxRequest(
    //宝箱id
    var treasureBoxRecordId: String
)
