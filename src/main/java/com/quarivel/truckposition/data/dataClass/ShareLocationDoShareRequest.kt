/*
 * Holds the settings for one share as a Java-Serializable object; writing it out fails unless
 * every PlateNoBean in vehicleList is Serializable too.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class ShareLocationDoShareRequest(
    var expireTime: String,
    var shareSource: Int,
    var shareType: Int,
    var vehicleList: MutableList<PlateNoBean>,
    var createFreightTask: Boolean = false,
) :Serializable
