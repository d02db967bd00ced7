/*
 * Holds a box type code and optional description, defaulting to zero and null.
 */
package com.quarivel.truckposition.data.dataClass

data class ReceiveTreasureBoxResponse(
    //宝箱类型
    var type: Int = 0,
    //宝箱描述
    var describe: String? = null
)
