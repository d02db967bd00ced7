/*
 * Holds a string info id and an integer switch value together.
 */
package com.quarivel.truckposition.data.dataClass

data class UpdateStateRequest(
    var infoId:String,
    var infoSwitch:Int
)
