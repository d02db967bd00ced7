package com.quarivel.truckposition.data.dataClass

/**
 * 权益
 */
data class VipRightModel(
    var resId:Int,
    var name:String,
    var msg:String
)
